#!/usr/bin/env bash
# Unpacks each AAR, puts its classes on the class path and compiles the app's resources with
# the AARs' resources into target/app.ap_, writing R for the app and for each AAR's package.
set -euo pipefail
cd "$(dirname "$0")/.."
mkdir -p target/classes target/test-classes target/generated-sources/r
res=(); pkgs=()
for f in target/aar-files/*.aar; do
  d=target/aars/$(basename "$f" .aar)
  [ -d "$d" ] || { mkdir -p "$d" && unzip -qo "$f" -d "$d"; }
done
for aar in target/aars/*/; do
  name=$(basename "$aar")
  if [ -f "$aar/classes.jar" ]; then
    case "$name" in
      monitor-*) (cd target/test-classes && unzip -qo "../../$aar/classes.jar") ;;
      *) (cd target/classes && unzip -qo "../../$aar/classes.jar") ;;
    esac
  fi
  [ -d "$aar/res" ] || continue
  case "$name" in monitor-*) continue ;; esac
  res+=(-S "$aar/res")
  pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" | head -1)")
done
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m -J target/generated-sources/r -M src/main/AndroidManifest.xml \
  -S src/main/res "${res[@]}" --auto-add-overlay --extra-packages "$extra" \
  -A src/main/assets -I /usr/share/android-framework-res/framework-res.apk -F target/app.ap_
