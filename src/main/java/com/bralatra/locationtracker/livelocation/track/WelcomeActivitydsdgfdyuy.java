/*
 * An intro screen with a swipeable pager, a row of page dots, a start button that goes through the
 * ad flow, and a link to a privacy policy page. onCreate sizes the dots array from the adapter's
 * page count, adds one dot per page and highlights the first. The page listener moves the
 * highlight on each selection. The start button calls showAd with the key "go", and resultListener
 * answers that key by opening SearchMobileActivityteffsfstgj and closing this screen.
 */
package com.bralatra.locationtracker.livelocation.track;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import app.location.callback.ResultListener;
import app.location.tracker.ads.core.AdHelper;
import app.location.tracker.ads.core.IntroPagerAdapter;

public class WelcomeActivitydsdgfdyuy extends AppCompatActivity {
  public RelativeLayout policyLayout;
  public ViewPager viewPager;
  /**
   * Set once from the adapter, so the dot array and both loops always cover the same number of
   * pages.
   */
  public int pageCount;
  public LinearLayout sliderDots;
  public LinearLayout startButton;
  public ImageView[] dots;
  public AdHelper adHelper;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_welcome);
    this.adHelper = new AdHelper(this, this.resultListener);
    this.policyLayout = ((RelativeLayout) findViewById(R.id.policy));
    this.viewPager = ((ViewPager) findViewById(R.id.viewPager));
    this.sliderDots = ((LinearLayout) findViewById(R.id.SliderDots));
    this.startButton = ((LinearLayout) findViewById(R.id.button));
    IntroPagerAdapter pagerAdapter = new IntroPagerAdapter(this);
    this.viewPager.setAdapter(pagerAdapter);
    this.pageCount = pagerAdapter.pages.length;
    // One dot per page. With 3 pages, indices 0 to 2 match page positions 0 to 2.
    this.dots = new ImageView[this.pageCount];
    int i = 0;
    while (i < this.pageCount) {
      this.dots[i] = new ImageView(this);
      this.dots[i].setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.non_active_dot));
      // The margins are 8 px on each side.
      LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
      layoutParams.setMargins(8, 0, 8, 0);
      this.sliderDots.addView(this.dots[i], layoutParams);
      i += 1;
    }
    // Needs at least one page so that dots[0] exists.
    this.dots[0].setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.active_dot));
    this.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
      // Left empty: the interface requires these callbacks, but only page selection matters.
      public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
      }

      public void onPageScrollStateChanged(int state) {
      }

      // Highlights the dot of the page that is now shown.
      public void onPageSelected(int position) {
        // All dots are dimmed first, then one is lit. Selecting page 2 of 3 dims dots 0 to 2 and
        // lights dot 2.
        int i = 0;
        while (i < WelcomeActivitydsdgfdyuy.this.pageCount) {
          WelcomeActivitydsdgfdyuy.this.dots[i].setImageDrawable(ContextCompat.getDrawable(WelcomeActivitydsdgfdyuy.this.getApplicationContext(), R.drawable.non_active_dot));
          i += 1;
        }
        WelcomeActivitydsdgfdyuy.this.dots[position].setImageDrawable(ContextCompat.getDrawable(WelcomeActivitydsdgfdyuy.this.getApplicationContext(), R.drawable.active_dot));
      }
    });


    this.startButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        // "go" is the only key that resultListener acts on.
        WelcomeActivitydsdgfdyuy.this.adHelper.showAd(0, "go", "0", true);
      }
    });
    this.policyLayout.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        // Opens the policy link in whatever app handles a VIEW of that URI.
        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("https://policy.example/privacypolicy-sampleapps"));
        WelcomeActivitydsdgfdyuy.this.startActivity(intent);
      }
    });
  }


  public ResultListener resultListener = new ResultListener() {
    @Override
    public void onResult(int resultCode, String resultKey, String resultValue) {
      Log.e("calladreturn", "::::::      "+resultKey);

      Intent intent;
      // Keys other than "go" are ignored.
      switch (resultKey) {
        case "go": {
          intent = new Intent(WelcomeActivitydsdgfdyuy.this, SearchMobileActivityteffsfstgj.class);
          startActivity(intent);
          // finish closes the intro, so back from the next screen does not return here.
          finish();
          break;
        }
      }
    }
  };



}
