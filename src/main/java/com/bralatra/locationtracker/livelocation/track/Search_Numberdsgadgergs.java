/*
 * Presents a phone-number search screen with a searchable spinner of "+code(Name)" labels, a
 * number field, a find button and a native ad slot. onCreate wires everything in a fixed order:
 * the layout first, then an AdHelper that carries the result listener, then an ad-load listener
 * that fills the ad container, then the spinner handler that writes the numeric code into the
 * static countryCode, and last the find button. Pressing find with at least 10 characters asks
 * adManager to show an ad tagged "go" and then opens SearchMobileNumberActivity. The
 * actionListener reacts to result strings by copying the entered number into the static
 * numberPrefix, cut to four characters. The static fields hold the state this screen leaves on the
 * class, while nativeAd is the only ad object the activity itself destroys.
 */
package com.bralatra.locationtracker.livelocation.track;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import app.common.ui.widget.SpinnerSelection;
import app.location.callback.ItemActionListener;
import app.location.callback.LoadListener;
import app.location.callback.ResultListener;
import app.location.tracker.ads.core.AdHelper;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

/**
 * A plain Activity whose widgets and ad state are public instance fields, so the anonymous
 * listeners created in onCreate read and write them directly.
 */
public class Search_Numberdsgadgergs
        extends Activity {


    /**
     * Filled with countryNames by the adapter in onCreate. Its current selection is what the
     * onItemAction chain tests against literal label strings.
     */
    public SearchableSpinner countryCodeSpinner;
    /**
     * Every entry has the form "+digits(Name)", and the spinner shows the entries in this order,
     * starting on index 0, "+91(India)". Several names share the same digits. The spinner handler
     * repeats each label as a literal rather than parsing it, so adding or renaming an entry here
     * needs a matching branch in onItemAction, or picking it leaves countryCode unchanged.
     */
    public String[] countryNames={"+91(India)","+840(Abkhazia)","+93(Afghanistan)","+358(Aland Islands)","+355(Albania)","+213(Algeria)","+1(American Samoa)","+376(Andorra)","+244(Angola)","+1(Anguilla)","+672(Antarctica)","+1(Antigua and Barbuda)","+54(Argentina)","+374(Armenia)","+297(Aruba)","+247(Ascension)","+61(Australia)","+672(Australian External Territories)","+43(Austria)","+994(Azerbaijan)","+1(Bahamas)","+973(Bahrain)","+880(Bangladesh)","+1(Barbados)","+1(Barbuda)","+375(Belarus)","+32(Belgium)","+501(Belize)","+229(Benin)","+1(Bermuda)","+975(Bhutan)","+591(Bolivia)","+599(Bonaire)","+387(Bosinia and Herzegovina)","+267(Botswana)","+55(Brazil)","+246(British indian ocean Trritory)","+1(British Virgin Islands)","+673(Brunei)","+359(Bulgaria)","+226(Burkina Faso)","+95(Burma)","+257(Burundi)","+855(Cambodia)","+237(Cameroon)","+1(Canada)","+238(Cape Verde)","+599(Caribbean Netherlands)","+1(Cayman Islands)","+236(Central African Republic)","+235(Chad)","+64(Chatham Island, New Zealand)","+56(Chile)","+86(China)","+61(Christmas Island)","+891(Cocos(Keeling) Islands)","+57(Colombia)","+269(Comoros)","+242(Congo)","+243(Congo, Democratic Republic of the (Zaire))","+682(Cook Islands)","+506(Costa Rica)","+225(Cote d'Ivoire)","+385(Croatia)","+53(Cuba)","+53(Guantanamo Bay)","+599(Curacao)","+357(Cyprus)","+420(Czech Republic)","+243(Democratic Republic of the congo)","+45(Denmark)","+246(Diego Garcia)","+253(Djibouti)","+1(Dominica)","+1(Dominican Republic)","+670(East Timor)","+56(Easter Island)","+593(Ecuador)","+20(Egypt)","+503(El salvador)","+8812(Ellipso)","+88213(EMSAT)","+240(Equatorial Guinea)","+291(Eritrea)","+372(Estonia)","+251(Ethiopia)","+500(Falkland islands)","+298(Faroe Islands)","+679(Fiji)","+358(Finland)","+33(France)","+599(French Antilles)","+594(French Guiana)","+689(French Polynesia)","+241(Gabon)","+220(Gambia)","+970(Gaza Strip)","+995(Georgia)","+49(Germany)","+233(Ghana)","+350(Gibraltar)","+30(Greece)","+299(Greenland)","+1(Grenada)","+590(Guadeloupe)","+1(Guam)","+502(Guatemala)","+44(Guernsey)","+224(Guinea)","+245(Guinea-Bissau)","+592(Guyana)","+509(Haiti)","+379(Holy See(Vatican City))","+504(Honduras)","+852(Hong Kong)","+36(Hungary)","+354(Iceland)","+62(Indonesia)","+98(Iran)","+964(Iraq)","+353(Ireland)","+44(Isle of Man)","+972(Israel)","+39(Italy)","+225(Ivory Coast)","+1(Jamaica)","+81(Japan)","+44(Jersey)","+962(Jordan)","+7(Kazakhstan)","+254(Kenya)","+686(Kiribati)","+383(Kosovo)","+965(Kuwait)","+996(Kyrgyzstan)","+856(Laos)","+371(Latvia)","+961(Lebanon)","+266(Lesotho)","+231(Liberia)","+218(Libya)","+423(Liechtenstein)","+370(Lithuania)","+352(Luxembourg)","+853(Macau)","+389(Macedonia)","+261(Madagascar)","+265(Malawi)","+60(Malaysia)","+960(Maldives)","+223(Mali)","+356(Malta)","+692(Marshall Islands)","+596(Martinique)","+222(Mauritania)","+230(Mauritius)","+262(Mayotte)","+52(Mexico)","+691(Micronesia)","+808(Midway Island)","+1(USA)","+373(Moldova)","+377(Monaco)","+976(Mongolia)","+382(Montenegro)","+1(Montserrat)","+212(Morocco)","+258(Mozambique)","+264(Namibia)","+674(Nauru)","+977(Nepal)","+31(Netherlands)","+1(Nevis)","+687(New Caledonia)","+64(New Zealand)","+505(Nicaragua)","+227(Niger)","+234(Nigeria)","+683(Niue)","+672(Norfolk island)","+850(North Korea)","+1(Nothan Mariana Islands)","+47(Norway)","+968(Oman)","+92(Pakistan)","+680(Palau)","+970(Palestine)","+507(Panama)","+675(Papua New Guinea)","+595(Paruguay)","+51(Peru)","+63(Philippines)","+64(Pitcairn islands)","+48(Poland)","+351(Portugal)","+1(Puerto Rico)","+974(Qatar)","+242(Republic of the congo)","+40(Romania)","+7(Russia)","+250(Rwanda)","+599(Saba)","+590(Saint Barthelemy)","+290(Saint Helena)","+1(Saint Kitts and Nevis)","+1(Saint Lucia)","+590(Saint Martin)","+508(Saint Pierre and Miquelon)","+1(Saint Vincent and the Grenadines)","+685(Samoa)","+378(San Marino)","+239(Sao Tome and Principe)","+966(Saudi Arabia)","+221(Senegal)","+381(Serbia)","+248(Seychelles)","+232(Sierra Leone)","+65(Singapore)","+421(Slovakia)","+386(Slovenia)","+677(Solomon islands)","+252(Somalia)","+27(South Africa)","+82(South Korea)","+7(South Ossetia)","+211(South Sudan)","+34(Spain)","+94(Sri Lanka)","+249(Sudan)","+597(Suriname)","+47(Svalbard)","+268(Swaziland)","+46(Sweden)","+41(Switzerland)","+963(Syria)","+886(Taiwan)","+992(Tajikistan)","+255(Tanzania)","+66(Thailand)","+670(Timor-Leste)","+228(Togo)","+690(Tokelau)","+676(Tonga)","+1(Trinidad and Tobago)","+290(Tristan da Cunha)","+216(Tunisia)","+90(Turkey)","+993(Turkmenistan)","+1(Turks and Caicos Islands)","+688(Tuvalu)","+256(Uganda)","+380(Ukraine)","+971(United Arab Emirates)","+44(United Kingdom)","+1(United States)","+598(Uruguay)","+1(US Virgin Islands)","+998(Uzbekistan)","+678(Vanuatu)","+58(Venezuela)","+84(Vietnam)","+808(Wake Island, USA)","+681(Wallis and Futuna)","+970(West Bank)","+967(Yemen)","+260(Zambia)","+255(Zanzibar)","+263(Zimbabwe)"};

    /**
     * Holds the typed number. The find click reads it for the length check, and actionListener
     * reads it to fill numberPrefix.
     */
    public EditText mobileNumberInput;
    public LinearLayout find;
    /**
     * Separate from adManager: it is built without a result listener and is used only for the
     * loadAd/showAd pair at the end of onCreate.
     */
    public AdHelper adHelper;
    /**
     * These fields are static, so both values belong to the class rather than to one screen: they
     * survive this activity being destroyed, and a new instance starts with whatever an earlier
     * one left. countryCode is null until the spinner handler first assigns it. numberPrefix is
     * null until actionListener handles "Open_detail" or "go".
     */
    public static String numberPrefix, countryCode;
    /**
     * Looked up again on each ad callback instead of once in onCreate. After each "google"
     * callback it holds just the one ad view added there.
     */
    public LinearLayout nativeAdContainer;
    /**
     * The Google native ad currently on screen. It is set only in the "google" branch, destroyed
     * before being replaced and again in onDestroy, and is null until the first such callback.
     */
    public UnifiedNativeAd nativeAd;
    /**
     * Built in onCreate with actionListener. adListener reads its facebookNativeAd and nativeAds
     * fields, and the find click asks it to show the "go" ad.
     */
    public AdHelper adManager;
    public LoadListener adListener;

    /**
     * Only defers to the default behavior. Because the back arrow also calls this method, any
     * change made here applies to both the arrow and the system back key.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        // The native ad shown last is destroyed with the screen.
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        super.onDestroy();
    }

    /**
     * Setup order matters. The layout is set before any view lookup, adListener is assigned before
     * adManager.init receives it, and the number field is looked up before the find listener that
     * reads it is installed.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ADJUST_PAN makes the window slide up when the keyboard opens instead of resizing the
        // layout. This keeps the number field in view without reflowing the spinner and the ad
        // container.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        // Must come before adManager is created and before any findViewById call. Lookups here and
        // inside adListener would return null without the layout.
        setContentView(R.layout.search_number);
        // actionListener is already non-null here because field initializers run when the activity
        // object is built, before onCreate.
        adManager = new AdHelper(this, actionListener);
        // AdHelper calls this with a type string naming the ad network. For "facebook", AdHelper
        // draws into the container itself. For "google", the view is built here. Any other type is
        // ignored, and isLoaded is never read.
        adListener = new LoadListener() {
            @Override
            public void onLoaded(boolean isLoaded, String type) {
                // equals is called on the argument, so a null type throws NullPointerException
                // here instead of falling through both branches.
                if (type.equals("facebook")) {
                    // Check if ad loaded or not
                    if (adManager != null && adManager.facebookNativeAd != null) {
                        // Navtive ad showing start
                        nativeAdContainer = (LinearLayout) findViewById(R.id.native_ad_container);
                        // AdHelper fills the container itself for this network, and nativeAd is
                        // left untouched. As a result, onDestroy does not release an ad shown
                        // through this branch.
                        adManager.showFacebookNative(Search_Numberdsgadgergs.this, nativeAdContainer);
                    }
                } else if (type.equals("google")) {
                    // Check if ad loaded or not
                    if (adManager != null && adManager.nativeAds.size() > 0) {
                        // If the ad was already displayed, delete that first
                        if (nativeAd != null) {
                            nativeAd.destroy();
                        }
                        nativeAdContainer = (LinearLayout) findViewById(R.id.native_ad_container);
                        // Always index 0 of the list; no other loaded entry is ever shown here. It
                        // is kept in the field so the next "google" callback can destroy it
                        // before replacing it.
                        nativeAd = adManager.nativeAds.get(0);
                        // Inflating with a null parent gives a detached view whose root layout
                        // params from the XML are not applied. addView below attaches it with the
                        // container's default params.
                        UnifiedNativeAdView adView = (UnifiedNativeAdView) getLayoutInflater().inflate(R.layout.ad_unified_admob, null);
                        // populateAdmob fills the inflated view from nativeAd before the view is
                        // attached, so the ad appears already populated when it is added.
                        adManager.populateAdmob(nativeAd, adView);
                        // Clearing first keeps a single ad view in the container. Without this,
                        // each "google" callback would stack another view after the last one.
                        nativeAdContainer.removeAllViews();
                        nativeAdContainer.addView(adView);
                    }
                }
            }
        };
        // init receives the activity and adListener, so the listener must be assigned first, as it
        // is just above. From then on, onLoaded can run whenever AdHelper calls it.
        adManager.init(this, adListener);

        TextView locationTitle = (TextView) this.findViewById(R.id.num_search_textView1);
        TextView provider = (TextView) this.findViewById(R.id.network_provider);
        // The layout's country_code view serves as the SearchableSpinner. It must exist in
        // search_number, or setAdapter below throws NullPointerException.
        countryCodeSpinner = findViewById(R.id.country_code);
        ImageView back = (ImageView) findViewById(R.id.back_img);
        // The back arrow routes through onBackPressed, so the arrow and the system back key take
        // the same path.
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // The adapter shows countryNames in array order using the spinner_number_search row
        // layout, so spinner position n displays countryNames[n].
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, R.layout.spinner_number_search, countryNames);
        countryCodeSpinner.setAdapter(adapter);
        // Position 0 is "+91(India)", the entry shown before the user picks anything. countryCode
        // is written only inside onItemAction, so this call sets it only if SearchableSpinner
        // reports the selection through that callback.
        countryCodeSpinner.setSelectedItem(0);
        // onItemAction ignores its position and id arguments. It does not index countryNames; it
        // asks the spinner which label is selected and tests the labels one by one.
        countryCodeSpinner.setOnItemSelectedListener(new ItemActionListener() {
            @Override
            public void onItemAction(View view, int position, long id) {
                // The chain stops at the first branch whose literal label
                // SpinnerSelection.isSelected accepts. The stored value is the digit string
                // between "+" and "(" of that label. For example, picking "+880(Bangladesh)"
                // passes every earlier test as false, reaches its own branch and sets countryCode
                // to "880". If no branch matches, countryCode is not touched and keeps the code
                // from an earlier pick, or null.
                if (SpinnerSelection.isSelected(countryCodeSpinner, "+91(India)")) {
                    countryCode = "91";
                } else if (SpinnerSelection.isSelected(countryCodeSpinner, "+98(Iran)")) {
                    countryCode = "98";
                } else if (SpinnerSelection.isSelected(countryCodeSpinner, "+39(Italy)")) {
                    countryCode = "39";
                } else if (SpinnerSelection.isSelected(countryCodeSpinner, "+92(Pakistan)")) {
                    countryCode = "92";
                }else if (SpinnerSelection.isSelected(countryCodeSpinner, "+44(UK)")) {
                    countryCode = "44";
                }
                else if (SpinnerSelection.isSelected(countryCodeSpinner, "+57(Columbia)")) {
                    countryCode = "57";
                }
                else if (SpinnerSelection.isSelected(countryCodeSpinner, "+60(Malaysia)")) {
                    countryCode = "60";
                }
                else if (SpinnerSelection.isSelected(countryCodeSpinner, "+64(New Zealand)")) {
                    countryCode = "64";
                }

                else if (SpinnerSelection.isSelected(countryCodeSpinner, "+840(Abkhazia)")) {
                    // From here, the branches follow the alphabetical order of countryNames,
                    // starting at its second entry. The India, Iran, Italy, Pakistan, Malaysia and
                    // New Zealand labels were tested above instead of at their alphabetical
                    // positions.
                    countryCode = "840";
                }
                else  if (SpinnerSelection.isSelected(countryCodeSpinner, "+93(Afghanistan)")) {
                    countryCode = "93";
                }

                else  if (SpinnerSelection.isSelected(countryCodeSpinner, "+358(Aland Islands)")) {
                    // Aland Islands and Finland both yield "358". Only the digits are kept, so
                    // once a branch runs, the name part of the label is lost.
                    countryCode = "358";
                }else  if (SpinnerSelection.isSelected(countryCodeSpinner, "+355(Albania)")) {
                    countryCode = "355";
                }else  if (SpinnerSelection.isSelected(countryCodeSpinner, "+213(Algeria)")) {
                    countryCode = "213";
                }else  if (SpinnerSelection.isSelected(countryCodeSpinner, "+1(American Samoa)")) {
                    // Many labels map to the same value. American Samoa, Anguilla, Antigua and
                    // Barbuda, Bahamas and the other "+1" labels all set countryCode to "1", so
                    // the code alone cannot tell which of them was picked.
                    countryCode = "1";
                }else  if (SpinnerSelection.isSelected(countryCodeSpinner, "+376(Andorra)")) {
                    countryCode = "376";
                }else  if (SpinnerSelection.isSelected(countryCodeSpinner, "+244(Angola)")) {
                    countryCode = "244";
                }else  if (SpinnerSelection.isSelected(countryCodeSpinner, "+1(Anguilla)")) {
                    countryCode = "1";
                }else  if (SpinnerSelection.isSelected(countryCodeSpinner, "+672(Antarctica)")) {
                    // Antarctica, Australian External Territories and Norfolk island each have
                    // their own branch, and all three write "672".
                    countryCode = "672";
                }else  if (SpinnerSelection.isSelected(countryCodeSpinner, "+1(Antigua and Barbuda)")) {
                    countryCode = "1";
                }else  if (SpinnerSelection.isSelected(countryCodeSpinner, "+54(Argentina)")) {
                    countryCode = "54";
                }else  if (SpinnerSelection.isSelected(countryCodeSpinner, "+374(Armenia)")) {
                    countryCode = "374";
                }else  if (SpinnerSelection.isSelected(countryCodeSpinner, "+297(Aruba)")) {
                    countryCode = "297";
                }else  if (SpinnerSelection.isSelected(countryCodeSpinner, "+247(Ascension)")) {
                    countryCode = "247";
                }else  if (SpinnerSelection.isSelected(countryCodeSpinner, "+61(Australia)")) {
                    countryCode = "61";
                }else  if (SpinnerSelection.isSelected(countryCodeSpinner, "+672(Australian External Territories)")) {
                    countryCode = "672";
                }else  if (SpinnerSelection.isSelected(countryCodeSpinner, "+43(Austria)")) {
                    countryCode = "43";
                }else  if (SpinnerSelection.isSelected(countryCodeSpinner, "+994(Azerbaijan)")) {
                    countryCode = "994";
                }else  if (SpinnerSelection.isSelected(countryCodeSpinner, "+1(Bahamas)")) {
                    countryCode = "1";
                }else  if (SpinnerSelection.isSelected(countryCodeSpinner, "+973(Bahrain)")) {
                    countryCode = "973";
                }else  if (SpinnerSelection.isSelected(countryCodeSpinner, "+880(Bangladesh)")) {
                    countryCode = "880";
                }else  if (SpinnerSelection.isSelected(countryCodeSpinner, "+1(Barbados)")||SpinnerSelection.isSelected(countryCodeSpinner, "+1(Barbuda)")) {
                    countryCode = "1";
                }else  if (SpinnerSelection.isSelected(countryCodeSpinner, "+375(Belarus)")) {
                    countryCode = "375";
                }else  if (SpinnerSelection.isSelected(countryCodeSpinner, "+32(Belgium)")) {
                    countryCode = "32";
                }else  if (SpinnerSelection.isSelected(countryCodeSpinner, "+501(Belize)")) {
                    countryCode = "501";
                }else  if (SpinnerSelection.isSelected(countryCodeSpinner, "+229(Benin)")) {
                    countryCode = "229";
                }else  if (SpinnerSelection.isSelected(countryCodeSpinner, "+1(Bermuda)")) {
                    countryCode = "1";
                }else  if (SpinnerSelection.isSelected(countryCodeSpinner, "+975(Bhutan)")) {
                    countryCode = "975";
                }else  if (SpinnerSelection.isSelected(countryCodeSpinner, "+591(Bolivia)")) {
                    countryCode = "591";
                }else  if (SpinnerSelection.isSelected(countryCodeSpinner, "+599(Bonaire)")) {
                    // Bonaire is the first of five "599" labels. Caribbean Netherlands, Curacao,
                    // French Antilles and Saba each get a separate branch that stores the same
                    // string.
                    countryCode = "599";
                }else  if (SpinnerSelection.isSelected(countryCodeSpinner, "+387(Bosinia and Herzegovina)")) {
                    countryCode = "387";
                }else  if (SpinnerSelection.isSelected(countryCodeSpinner, "+267(Botswana)")) {
                    countryCode = "267";
                }else  if (SpinnerSelection.isSelected(countryCodeSpinner, "+55(Brazil)")) {
                    countryCode = "55";
                }else  if (SpinnerSelection.isSelected(countryCodeSpinner, "+246(British indian ocean Trritory)")) {
                    // This label and Diego Garcia below both produce "246".
                    countryCode = "246";
                }else  if (SpinnerSelection.isSelected(countryCodeSpinner, "+1(British Virgin Islands)")) {
                    countryCode = "1";
                }else  if (SpinnerSelection.isSelected(countryCodeSpinner, "+673(Brunei)")) {
                    countryCode = "673";
                }else  if (SpinnerSelection.isSelected(countryCodeSpinner, "+359(Bulgaria)")) {
                    countryCode = "359";
                }else  if (SpinnerSelection.isSelected(countryCodeSpinner, "+226(Burkina Faso)")) {
                    countryCode = "226";
                }else  if (SpinnerSelection.isSelected(countryCodeSpinner, "+95(Burma)")) {
                    countryCode = "95";
                }else  if (SpinnerSelection.isSelected(countryCodeSpinner, "+257(Burundi)")) {
                    countryCode = "257";
                }else  if (SpinnerSelection.isSelected(countryCodeSpinner, "+855(Cambodia)")) {
                    countryCode = "855";
                }else  if (SpinnerSelection.isSelected(countryCodeSpinner, "+237(Cameroon)")) {
                    countryCode = "237";
                }else  if (SpinnerSelection.isSelected(countryCodeSpinner, "+1(Canada)")) {
                    countryCode = "1";
                }else  if (SpinnerSelection.isSelected(countryCodeSpinner, "+238(Cape Verde)")) {
                    countryCode = "238";
                }else  if (SpinnerSelection.isSelected(countryCodeSpinner, "+599(Caribbean Netherlands)")) {
                    countryCode = "599";
                }else  if (SpinnerSelection.isSelected(countryCodeSpinner, "+1(Cayman Islands)")) {
                    countryCode = "1";
                }else  if (SpinnerSelection.isSelected(countryCodeSpinner, "+236(Central African Republic)")) {
                    countryCode = "236";
                }else  if (SpinnerSelection.isSelected(countryCodeSpinner, "+235(Chad)")) {
                    countryCode = "235";
                }else  if (SpinnerSelection.isSelected(countryCodeSpinner, "+64(Chatham Island, New Zealand)")) {
                    countryCode = "64";
                }else  if (SpinnerSelection.isSelected(countryCodeSpinner, "+56(Chile)")) {
                    countryCode = "56";
                }else  if (SpinnerSelection.isSelected(countryCodeSpinner, "+86(China)")) {
                    countryCode = "86";
                }else  if (SpinnerSelection.isSelected(countryCodeSpinner, "+61(Christmas Island)")) {
                    // Christmas Island stores "61", the same value as Australia above.
                    countryCode = "61";
                }else  if (SpinnerSelection.isSelected(countryCodeSpinner, "+891(Cocos(Keeling) Islands)")) {
                    // The inner parentheses in this label do not affect the result; only the
                    // leading digits "891" are assigned.
                    countryCode = "891";
                }else  if (SpinnerSelection.isSelected(countryCodeSpinner, "+57(Colombia)")) {
                    countryCode = "57";
                }else  if (SpinnerSelection.isSelected(countryCodeSpinner, "+269(Comoros)")) {
                    countryCode = "269";
                }
                else  if (SpinnerSelection.isSelected(countryCodeSpinner, "+242(Congo)")) {
                    // Congo and Republic of the congo both give "242", while the two Democratic
                    // Republic labels both give "243".
                    countryCode = "242";
                }
                else  if (SpinnerSelection.isSelected(countryCodeSpinner, "+243(Congo, Democratic Republic of the (Zaire))")) {
                    countryCode = "243";
                }
                else  if (SpinnerSelection.isSelected(countryCodeSpinner, "+682(Cook Islands)")) {
                    countryCode = "682";
                }
                else  if (SpinnerSelection.isSelected(countryCodeSpinner, "+506(Costa Rica)")) {
                    countryCode = "506";
                }
                else  if (SpinnerSelection.isSelected(countryCodeSpinner, "+225(Cote d'Ivoire)")) {
                    // Cote d'Ivoire and Ivory Coast are separate entries in countryNames and
                    // separate branches here, and each writes "225".
                    countryCode = "225";
                }
                else  if (SpinnerSelection.isSelected(countryCodeSpinner, "+385(Croatia)")) {
                    countryCode = "385";
                }
                else  if (SpinnerSelection.isSelected(countryCodeSpinner, "+53(Cuba)") || SpinnerSelection.isSelected(countryCodeSpinner, "+53(Guantanamo Bay)")) {
                    countryCode = "53";
                }
                else  if (SpinnerSelection.isSelected(countryCodeSpinner, "+599(Curacao)")) {
                    countryCode = "599";
                }
                else  if (SpinnerSelection.isSelected(countryCodeSpinner, "+357(Cyprus)")) {
                    countryCode = "357";
                }
                else  if (SpinnerSelection.isSelected(countryCodeSpinner, "+420(Czech Republic)")) {
                    countryCode = "420";
                }
                else  if (SpinnerSelection.isSelected(countryCodeSpinner, "+243(Democratic Republic of the congo)")) {
                    countryCode = "243";
                }
                else  if (SpinnerSelection.isSelected(countryCodeSpinner, "+45(Denmark)")) {
                    countryCode = "45";
                }
                else  if (SpinnerSelection.isSelected(countryCodeSpinner, "+246(Diego Garcia)")) {
                    countryCode = "246";
                }
                else  if (SpinnerSelection.isSelected(countryCodeSpinner, "+253(Djibouti)")) {
                    countryCode = "253";
                }
                else  if (SpinnerSelection.isSelected(countryCodeSpinner, "+1(Dominica)")||SpinnerSelection.isSelected(countryCodeSpinner, "+1(Dominican Republic)")) {
                    countryCode = "1";
                }
                else  if (SpinnerSelection.isSelected(countryCodeSpinner, "+670(East Timor)")) {
                    // East Timor and Timor-Leste both store "670".
                    countryCode = "670";
                }
                else  if (SpinnerSelection.isSelected(countryCodeSpinner, "+56(Easter Island)")) {
                    // Easter Island stores "56", the same value Chile sets above.
                    countryCode = "56";
                }
                else  if (SpinnerSelection.isSelected(countryCodeSpinner, "+593(Ecuador)")) {
                    countryCode = "593";
                }
                else  if (SpinnerSelection.isSelected(countryCodeSpinner, "+20(Egypt)")) {
                    countryCode = "20";
                }
                else  if (SpinnerSelection.isSelected(countryCodeSpinner, "+503(El salvador)")) {
                    countryCode = "503";
                }
                else  if (SpinnerSelection.isSelected(countryCodeSpinner, "+8812(Ellipso)")) {
                    // Codes are not limited to three digits. "+8812(Ellipso)" stores the
                    // four-character "8812", and the next branch stores the five-character
                    // "88213". Stored values therefore range from one character ("1" or "7") to
                    // five, and whatever is prepended to the typed number varies in length.
                    countryCode = "8812";
                }
                else  if (SpinnerSelection.isSelected(countryCodeSpinner, "+88213(EMSAT)")) {
                    countryCode = "88213";
                }
                else  if (SpinnerSelection.isSelected(countryCodeSpinner, "+240(Equatorial Guinea)")) {
                    countryCode = "240";
                }
                else  if (SpinnerSelection.isSelected(countryCodeSpinner, "+291(Eritrea)")) {
                    countryCode = "291";
                }
                else  if (SpinnerSelection.isSelected(countryCodeSpinner, "+372(Estonia)")) {
                    countryCode = "372";
                }
                else  if (SpinnerSelection.isSelected(countryCodeSpinner, "+251(Ethiopia)")) {
                    countryCode = "251";
                }
                else  if (SpinnerSelection.isSelected(countryCodeSpinner, "+500(Falkland islands)")) {
                    countryCode = "500";
                }
                else  if (SpinnerSelection.isSelected(countryCodeSpinner, "+298(Faroe Islands)")) {
                    countryCode = "298";
                }
                else  if (SpinnerSelection.isSelected(countryCodeSpinner, "+679(Fiji)")) {
                    countryCode = "679";
                }
                else  if (SpinnerSelection.isSelected(countryCodeSpinner, "+358(Finland)")) {
                    countryCode = "358";
                }
                else  if (SpinnerSelection.isSelected(countryCodeSpinner, "+33(France)")) {
                    countryCode = "33";
                }
                else  if (SpinnerSelection.isSelected(countryCodeSpinner, "+599(French Antilles)")) {
                    countryCode = "599";
                }
                else  if (SpinnerSelection.isSelected(countryCodeSpinner, "+594(French Guiana)")) {
                    countryCode = "594";
                }
                else  if (SpinnerSelection.isSelected(countryCodeSpinner, "+689(French Polynesia)")) {
                    countryCode = "689";
                }
                else  if (SpinnerSelection.isSelected(countryCodeSpinner, "+241(Gabon)")) {
                    countryCode = "241";
                }
                else  if (SpinnerSelection.isSelected(countryCodeSpinner, "+220(Gambia)")) {
                    countryCode = "220";
                }
                else  if (SpinnerSelection.isSelected(countryCodeSpinner, "+970(Gaza Strip)")) {
                    // Gaza Strip, Palestine and West Bank each write "970".
                    countryCode = "970";
                }
                else  if (SpinnerSelection.isSelected(countryCodeSpinner, "+995(Georgia)")) {
                    countryCode = "995";
                }
                else  if (SpinnerSelection.isSelected(countryCodeSpinner, "+49(Germany)")) {
                    countryCode = "49";
                }
                else  if (SpinnerSelection.isSelected(countryCodeSpinner, "+233(Ghana)")) {
                    countryCode = "233";
                }
                else  if (SpinnerSelection.isSelected(countryCodeSpinner, "+350(Gibraltar)")) {
                    countryCode = "350";
                }
                else  if (SpinnerSelection.isSelected(countryCodeSpinner, "+30(Greece)")) {
                    countryCode = "30";
                }
                else  if (SpinnerSelection.isSelected(countryCodeSpinner, "+299(Greenland)")) {
                    countryCode = "299";
                }
                else  if (SpinnerSelection.isSelected(countryCodeSpinner, "+1(Grenada)")) {
                    countryCode = "1";
                }
                else  if (SpinnerSelection.isSelected(countryCodeSpinner, "+590(Guadeloupe)")) {
                    // Guadeloupe, Saint Barthelemy and Saint Martin all store "590".
                    countryCode = "590";
                }
                else  if (SpinnerSelection.isSelected(countryCodeSpinner, "+1(Guam)")) {
                    countryCode = "1";
                }
                else  if (SpinnerSelection.isSelected(countryCodeSpinner, "+502(Guatemala)")) {
                    countryCode = "502";
                }
                else  if (SpinnerSelection.isSelected(countryCodeSpinner, "+44(Guernsey)")) {
                    // Guernsey, Isle of Man and Jersey store "44", as does the United Kingdom
                    // entry near the end.
                    countryCode = "44";
                }
                else  if (SpinnerSelection.isSelected(countryCodeSpinner, "+224(Guinea)")) {
                    countryCode = "224";
                }
                else  if (SpinnerSelection.isSelected(countryCodeSpinner, "+245(Guinea-Bissau)")) {
                    countryCode = "245";
                }
                else  if (SpinnerSelection.isSelected(countryCodeSpinner, "+592(Guyana)")) {
                    countryCode = "592";
                }
                else  if (SpinnerSelection.isSelected(countryCodeSpinner, "+509(Haiti)")) {
                    countryCode = "509";
                }
                else  if (SpinnerSelection.isSelected(countryCodeSpinner, "+379(Holy See(Vatican City))")) {
                    // The nested parentheses in "Holy See(Vatican City)" are part of the literal
                    // label; the assigned value is "379".
                    countryCode = "379";
                }
                else  if (SpinnerSelection.isSelected(countryCodeSpinner, "+504(Honduras)")) {
                    countryCode = "504";
                }
                else  if (SpinnerSelection.isSelected(countryCodeSpinner, "+852(Hong Kong)")) {
                    countryCode = "852";
                }
                else  if (SpinnerSelection.isSelected(countryCodeSpinner, "+36(Hungary)")) {
                    countryCode = "36";
                }
                else  if (SpinnerSelection.isSelected(countryCodeSpinner, "+354(Iceland)")) {
                    countryCode = "354";
                }
                else  if (SpinnerSelection.isSelected(countryCodeSpinner, "+62(Indonesia)")) {
                    countryCode = "62";
                }
                else  if (SpinnerSelection.isSelected(countryCodeSpinner, "+964(Iraq)")) {
                    countryCode = "964";
                }
                else  if (SpinnerSelection.isSelected(countryCodeSpinner, "+353(Ireland)")) {
                    countryCode = "353";
                }
                else  if (SpinnerSelection.isSelected(countryCodeSpinner, "+44(Isle of Man)")) {
                    countryCode = "44";
                }
                else  if (SpinnerSelection.isSelected(countryCodeSpinner, "+972(Israel)")) {
                    countryCode = "972";
                }
                else  if (SpinnerSelection.isSelected(countryCodeSpinner, "+225(Ivory Coast)")) {
                    countryCode = "225";
                }
                else  if (SpinnerSelection.isSelected(countryCodeSpinner, "+1(Jamaica)")) {
                    countryCode = "1";
                }
                else  if (SpinnerSelection.isSelected(countryCodeSpinner, "+81(Japan)")) {
                    countryCode = "81";
                }
                else  if (SpinnerSelection.isSelected(countryCodeSpinner, "+44(Jersey)")) {
                    countryCode = "44";
                }
                else  if (SpinnerSelection.isSelected(countryCodeSpinner, "+962(Jordan)")) {
                    countryCode = "962";
                }
                else  if (SpinnerSelection.isSelected(countryCodeSpinner, "+7(Kazakhstan)")) {
                    // Kazakhstan, Russia and South Ossetia all set "7", which is the only
                    // single-digit value besides "1".
                    countryCode = "7";
                }
                else  if (SpinnerSelection.isSelected(countryCodeSpinner, "+254(Kenya)")) {
                    countryCode = "254";
                }
                else  if (SpinnerSelection.isSelected(countryCodeSpinner, "+686(Kiribati)")) {
                    countryCode = "686";
                }
                else  if (SpinnerSelection.isSelected(countryCodeSpinner, "+383(Kosovo)")) {
                    countryCode = "383";
                }
                else  if (SpinnerSelection.isSelected(countryCodeSpinner, "+965(Kuwait)")) {
                    countryCode = "965";
                }
                else  if (SpinnerSelection.isSelected(countryCodeSpinner, "+996(Kyrgyzstan)")) {
                    countryCode = "996";
                }
                else  if (SpinnerSelection.isSelected(countryCodeSpinner, "+856(Laos)")) {
                    countryCode = "856";
                }
                else  if (SpinnerSelection.isSelected(countryCodeSpinner, "+371(Latvia)")) {
                    countryCode = "371";
                }
                else  if (SpinnerSelection.isSelected(countryCodeSpinner, "+961(Lebanon)")) {
                    countryCode = "961";
                }
                else  if (SpinnerSelection.isSelected(countryCodeSpinner, "+266(Lesotho)")) {
                    countryCode = "266";
                }
                else  if (SpinnerSelection.isSelected(countryCodeSpinner, "+231(Liberia)")) {
                    countryCode = "231";
                }
                else  if (SpinnerSelection.isSelected(countryCodeSpinner, "+218(Libya)")) {
                    countryCode = "218";
                }
                else  if (SpinnerSelection.isSelected(countryCodeSpinner, "+423(Liechtenstein)")) {
                    countryCode = "423";
                }
                else  if (SpinnerSelection.isSelected(countryCodeSpinner, "+370(Lithuania)")) {
                    countryCode = "370";
                }
                else  if (SpinnerSelection.isSelected(countryCodeSpinner, "+352(Luxembourg)")) {
                    countryCode = "352";
                }
                else  if (SpinnerSelection.isSelected(countryCodeSpinner, "+853(Macau)")) {
                    countryCode = "853";
                }
                else  if (SpinnerSelection.isSelected(countryCodeSpinner, "+389(Macedonia)")) {
                    countryCode = "389";
                }
                else  if (SpinnerSelection.isSelected(countryCodeSpinner, "+261(Madagascar)")) {
                    countryCode = "261";
                }
                else  if (SpinnerSelection.isSelected(countryCodeSpinner, "+265(Malawi)")) {
                    countryCode = "265";
                }
                else  if (SpinnerSelection.isSelected(countryCodeSpinner, "+960(Maldives)")) {
                    countryCode = "960";
                }
                else  if (SpinnerSelection.isSelected(countryCodeSpinner, "+223(Mali)")) {
                    countryCode = "223";
                }
                else  if (SpinnerSelection.isSelected(countryCodeSpinner, "+356(Malta)")) {
                    countryCode = "356";
                }
                else  if (SpinnerSelection.isSelected(countryCodeSpinner, "+692(Marshall Islands)")) {
                    countryCode = "692";
                }
                else  if (SpinnerSelection.isSelected(countryCodeSpinner, "+596(Martinique)")) {
                    countryCode = "596";
                }
                else  if (SpinnerSelection.isSelected(countryCodeSpinner, "+222(Mauritania)")) {
                    countryCode = "222";
                }
                else  if (SpinnerSelection.isSelected(countryCodeSpinner, "+230(Mauritius)")) {
                    countryCode = "230";
                }
                else  if (SpinnerSelection.isSelected(countryCodeSpinner, "+262(Mayotte)")) {
                    countryCode = "262";
                }
                else  if (SpinnerSelection.isSelected(countryCodeSpinner, "+52(Mexico)")) {
                    countryCode = "52";
                }
                else  if (SpinnerSelection.isSelected(countryCodeSpinner, "+691(Micronesia)")) {
                    countryCode = "691";
                }
                else  if (SpinnerSelection.isSelected(countryCodeSpinner, "+808(Midway Island)")) {
                    // Midway Island and Wake Island, USA both store "808".
                    countryCode = "808";
                }
                else  if (SpinnerSelection.isSelected(countryCodeSpinner, "+1(USA)")) {
                    countryCode = "1";
                }
                else  if (SpinnerSelection.isSelected(countryCodeSpinner, "+373(Moldova)")) {
                    countryCode = "373";
                }
                else  if (SpinnerSelection.isSelected(countryCodeSpinner, "+377(Monaco)")) {
                    countryCode = "377";
                }
                else  if (SpinnerSelection.isSelected(countryCodeSpinner, "+976(Mongolia)")) {
                    countryCode = "976";
                }
                else  if (SpinnerSelection.isSelected(countryCodeSpinner, "+382(Montenegro)")) {
                    countryCode = "382";
                }
                else  if (SpinnerSelection.isSelected(countryCodeSpinner, "+1(Montserrat)")) {
                    countryCode = "1";
                }
                else  if (SpinnerSelection.isSelected(countryCodeSpinner, "+212(Morocco)")) {
                    countryCode = "212";
                }
                else  if (SpinnerSelection.isSelected(countryCodeSpinner, "+258(Mozambique)")) {
                    countryCode = "258";
                }
                else  if (SpinnerSelection.isSelected(countryCodeSpinner, "+264(Namibia)")) {
                    countryCode = "264";
                }
                else  if (SpinnerSelection.isSelected(countryCodeSpinner, "+674(Nauru)")) {
                    countryCode = "674";
                }
                else  if (SpinnerSelection.isSelected(countryCodeSpinner, "+977(Nepal)")) {
                    countryCode = "977";
                }
                else  if (SpinnerSelection.isSelected(countryCodeSpinner, "+31(Netherlands)")) {
                    countryCode = "31";
                }
                else  if (SpinnerSelection.isSelected(countryCodeSpinner, "+1(Nevis)")) {
                    countryCode = "1";
                }
                else  if (SpinnerSelection.isSelected(countryCodeSpinner, "+687(New Caledonia)")) {
                    countryCode = "687";
                }
                else  if (SpinnerSelection.isSelected(countryCodeSpinner, "+505(Nicaragua)")) {
                    countryCode = "505";
                }
                else  if (SpinnerSelection.isSelected(countryCodeSpinner, "+227(Niger)")) {
                    countryCode = "227";
                }
                else  if (SpinnerSelection.isSelected(countryCodeSpinner, "+234(Nigeria)")) {
                    countryCode = "234";
                }
                else  if (SpinnerSelection.isSelected(countryCodeSpinner, "+683(Niue)")) {
                    countryCode = "683";
                }
                else  if (SpinnerSelection.isSelected(countryCodeSpinner, "+672(Norfolk island)")) {
                    countryCode = "672";
                }
                else  if (SpinnerSelection.isSelected(countryCodeSpinner, "+850(North Korea)")) {
                    countryCode = "850";
                }
                else  if (SpinnerSelection.isSelected(countryCodeSpinner, "+1(Nothan Mariana Islands)")) {
                    countryCode = "1";
                }
                else  if (SpinnerSelection.isSelected(countryCodeSpinner, "+47(Norway)")) {
                    countryCode = "47";
                }
                else  if (SpinnerSelection.isSelected(countryCodeSpinner, "+968(Oman)")) {
                    countryCode = "968";
                }
                else  if (SpinnerSelection.isSelected(countryCodeSpinner, "+680(Palau)")) {
                    countryCode = "680";
                }
                else  if (SpinnerSelection.isSelected(countryCodeSpinner, "+970(Palestine)")) {
                    countryCode = "970";
                }
                else  if (SpinnerSelection.isSelected(countryCodeSpinner, "+507(Panama)")) {
                    countryCode = "507";
                }
                else  if (SpinnerSelection.isSelected(countryCodeSpinner, "+675(Papua New Guinea)")) {
                    countryCode = "675";
                }
                else  if (SpinnerSelection.isSelected(countryCodeSpinner, "+595(Paruguay)")) {
                    countryCode = "595";
                }
                else  if (SpinnerSelection.isSelected(countryCodeSpinner, "+51(Peru)")) {
                    countryCode = "51";
                }
                else  if (SpinnerSelection.isSelected(countryCodeSpinner, "+63(Philippines)")) {
                    countryCode = "63";
                }
                else  if (SpinnerSelection.isSelected(countryCodeSpinner, "+64(Pitcairn islands)")) {
                    countryCode = "64";
                }
                else  if (SpinnerSelection.isSelected(countryCodeSpinner, "+48(Poland)")) {
                    countryCode = "48";
                }
                else  if (SpinnerSelection.isSelected(countryCodeSpinner, "+351(Portugal)")) {
                    countryCode = "351";
                }
                else  if (SpinnerSelection.isSelected(countryCodeSpinner, "+1(Puerto Rico)")) {
                    countryCode = "1";
                }
                else  if (SpinnerSelection.isSelected(countryCodeSpinner, "+974(Qatar)")) {
                    countryCode = "974";
                }
                else  if (SpinnerSelection.isSelected(countryCodeSpinner, "+242(Republic of the congo)")) {
                    countryCode = "242";
                }
                else  if (SpinnerSelection.isSelected(countryCodeSpinner, "+40(Romania)")) {
                    countryCode = "40";
                }
                else  if (SpinnerSelection.isSelected(countryCodeSpinner, "+7(Russia)")) {
                    countryCode = "7";
                }
                else  if (SpinnerSelection.isSelected(countryCodeSpinner, "+250(Rwanda)")) {
                    countryCode = "250";
                }
                else  if (SpinnerSelection.isSelected(countryCodeSpinner, "+599(Saba)")) {
                    countryCode = "599";
                }
                else  if (SpinnerSelection.isSelected(countryCodeSpinner, "+590(Saint Barthelemy)")) {
                    countryCode = "590";
                }
                else  if (SpinnerSelection.isSelected(countryCodeSpinner, "+290(Saint Helena)")) {
                    countryCode = "290";
                }
                else  if (SpinnerSelection.isSelected(countryCodeSpinner, "+1(Saint Kitts and Nevis)") || SpinnerSelection.isSelected(countryCodeSpinner, "+1(Saint Lucia)")) {
                    countryCode = "1";
                }
                else  if (SpinnerSelection.isSelected(countryCodeSpinner, "+590(Saint Martin)")) {
                    countryCode = "590";
                }
                else  if (SpinnerSelection.isSelected(countryCodeSpinner, "+508(Saint Pierre and Miquelon)")) {
                    countryCode = "508";
                }
                else  if (SpinnerSelection.isSelected(countryCodeSpinner, "+1(Saint Vincent and the Grenadines)")) {
                    countryCode = "1";
                }
                else  if (SpinnerSelection.isSelected(countryCodeSpinner, "+685(Samoa)")) {
                    countryCode = "685";
                }
                else  if (SpinnerSelection.isSelected(countryCodeSpinner, "+378(San Marino)")) {
                    countryCode = "378";
                }
                else  if (SpinnerSelection.isSelected(countryCodeSpinner, "+239(Sao Tome and Principe)")) {
                    countryCode = "239";
                }
                else  if (SpinnerSelection.isSelected(countryCodeSpinner, "+966(Saudi Arabia)")) {
                    countryCode = "966";
                }
                else  if (SpinnerSelection.isSelected(countryCodeSpinner, "+221(Senegal)")) {
                    countryCode = "221";
                }
                else  if (SpinnerSelection.isSelected(countryCodeSpinner, "+381(Serbia)")) {
                    countryCode = "381";
                }
                else  if (SpinnerSelection.isSelected(countryCodeSpinner, "+248(Seychelles)")) {
                    countryCode = "248";
                }
                else  if (SpinnerSelection.isSelected(countryCodeSpinner, "+232(Sierra Leone)")) {
                    countryCode = "232";
                }
                else  if (SpinnerSelection.isSelected(countryCodeSpinner, "+65(Singapore)")) {
                    countryCode = "65";
                }
                else  if (SpinnerSelection.isSelected(countryCodeSpinner, "+421(Slovakia)")) {
                    countryCode = "421";
                }
                else  if (SpinnerSelection.isSelected(countryCodeSpinner, "+386(Slovenia)")) {
                    countryCode = "386";
                }
                else  if (SpinnerSelection.isSelected(countryCodeSpinner, "+677(Solomon islands)")) {
                    countryCode = "677";
                }
                else  if (SpinnerSelection.isSelected(countryCodeSpinner, "+252(Somalia)")) {
                    countryCode = "252";
                }
                else  if (SpinnerSelection.isSelected(countryCodeSpinner, "+27(South Africa)")) {
                    countryCode = "27";
                }
                else  if (SpinnerSelection.isSelected(countryCodeSpinner, "+82(South Korea)")) {
                    countryCode = "82";
                }
                else  if (SpinnerSelection.isSelected(countryCodeSpinner, "+7(South Ossetia)")) {
                    countryCode = "7";
                }
                else  if (SpinnerSelection.isSelected(countryCodeSpinner, "+211(South Sudan)")) {
                    countryCode = "211";
                }
                else  if (SpinnerSelection.isSelected(countryCodeSpinner, "+34(Spain)")) {
                    countryCode = "34";
                }
                else  if (SpinnerSelection.isSelected(countryCodeSpinner, "+94(Sri Lanka)")) {
                    countryCode = "94";
                }
                else  if (SpinnerSelection.isSelected(countryCodeSpinner, "+249(Sudan)")) {
                    countryCode = "249";
                }
                else  if (SpinnerSelection.isSelected(countryCodeSpinner, "+597(Suriname)")) {
                    countryCode = "597";
                }
                else  if (SpinnerSelection.isSelected(countryCodeSpinner, "+47(Svalbard)")) {
                    // Svalbard stores "47", as Norway does above.
                    countryCode = "47";
                }
                else  if (SpinnerSelection.isSelected(countryCodeSpinner, "+268(Swaziland)")) {
                    countryCode = "268";
                }
                else  if (SpinnerSelection.isSelected(countryCodeSpinner, "+46(Sweden)")) {
                    countryCode = "46";
                }
                else  if (SpinnerSelection.isSelected(countryCodeSpinner, "+41(Switzerland)")) {
                    countryCode = "41";
                }
                else  if (SpinnerSelection.isSelected(countryCodeSpinner, "+963(Syria)")) {
                    countryCode = "963";
                }
                else  if (SpinnerSelection.isSelected(countryCodeSpinner, "+886(Taiwan)")) {
                    countryCode = "886";
                }
                else  if (SpinnerSelection.isSelected(countryCodeSpinner, "+992(Tajikistan)")) {
                    countryCode = "992";
                }
                else  if (SpinnerSelection.isSelected(countryCodeSpinner, "+255(Tanzania)")) {
                    // Tanzania and Zanzibar both store "255".
                    countryCode = "255";
                }
                else  if (SpinnerSelection.isSelected(countryCodeSpinner, "+66(Thailand)")) {
                    countryCode = "66";
                }
                else  if (SpinnerSelection.isSelected(countryCodeSpinner, "+670(Timor-Leste)")) {
                    countryCode = "670";
                }
                else  if (SpinnerSelection.isSelected(countryCodeSpinner, "+228(Togo)")) {
                    countryCode = "228";
                }
                else  if (SpinnerSelection.isSelected(countryCodeSpinner, "+690(Tokelau)")) {
                    countryCode = "690";
                }
                else  if (SpinnerSelection.isSelected(countryCodeSpinner, "+676(Tonga)")) {
                    countryCode = "676";
                }
                else  if (SpinnerSelection.isSelected(countryCodeSpinner, "+1(Trinidad and Tobago)")) {
                    countryCode = "1";
                }
                else  if (SpinnerSelection.isSelected(countryCodeSpinner, "+290(Tristan da Cunha)")) {
                    countryCode = "290";
                }
                else  if (SpinnerSelection.isSelected(countryCodeSpinner, "+216(Tunisia)")) {
                    countryCode = "216";
                }
                else  if (SpinnerSelection.isSelected(countryCodeSpinner, "+90(Turkey)")) {
                    countryCode = "90";
                }
                else  if (SpinnerSelection.isSelected(countryCodeSpinner, "+993(Turkmenistan)")) {
                    countryCode = "993";
                }
                else  if (SpinnerSelection.isSelected(countryCodeSpinner, "+1(Turks and Caicos Islands)")) {
                    countryCode = "1";
                }
                else  if (SpinnerSelection.isSelected(countryCodeSpinner, "+688(Tuvalu)")) {
                    countryCode = "688";
                }
                else  if (SpinnerSelection.isSelected(countryCodeSpinner, "+256(Uganda)")) {
                    countryCode = "256";
                }
                else  if (SpinnerSelection.isSelected(countryCodeSpinner, "+380(Ukraine)")) {
                    countryCode = "380";
                }
                else  if (SpinnerSelection.isSelected(countryCodeSpinner, "+971(United Arab Emirates)")) {
                    countryCode = "971";
                }
                else  if (SpinnerSelection.isSelected(countryCodeSpinner, "+44(United Kingdom)")) {
                    countryCode = "44";
                }
                else  if (SpinnerSelection.isSelected(countryCodeSpinner, "+1(United States)")) {
                    countryCode = "1";
                }
                else  if (SpinnerSelection.isSelected(countryCodeSpinner, "+598(Uruguay)")) {
                    countryCode = "598";
                }
                else  if (SpinnerSelection.isSelected(countryCodeSpinner, "+1(US Virgin Islands)")) {
                    countryCode = "1";
                }
                else  if (SpinnerSelection.isSelected(countryCodeSpinner, "+998(Uzbekistan)")) {
                    countryCode = "998";
                }
                else  if (SpinnerSelection.isSelected(countryCodeSpinner, "+678(Vanuatu)")) {
                    countryCode = "678";
                }
                else  if (SpinnerSelection.isSelected(countryCodeSpinner, "+58(Venezuela)")) {
                    countryCode = "58";
                }
                else  if (SpinnerSelection.isSelected(countryCodeSpinner, "+84(Vietnam)")) {
                    countryCode = "84";
                }
                else  if (SpinnerSelection.isSelected(countryCodeSpinner, "+808(Wake Island, USA)")) {
                    countryCode = "808";
                }
                else  if (SpinnerSelection.isSelected(countryCodeSpinner, "+681(Wallis and Futuna)")) {
                    countryCode = "681";
                }
                else  if (SpinnerSelection.isSelected(countryCodeSpinner, "+970(West Bank)")) {
                    countryCode = "970";
                }
                else  if (SpinnerSelection.isSelected(countryCodeSpinner, "+967(Yemen)")) {
                    countryCode = "967";
                }
                else  if (SpinnerSelection.isSelected(countryCodeSpinner, "+260(Zambia)")) {
                    countryCode = "260";
                }
                else  if (SpinnerSelection.isSelected(countryCodeSpinner, "+255(Zanzibar)")) {
                    countryCode = "255";
                }
                else  if (SpinnerSelection.isSelected(countryCodeSpinner, "+263(Zimbabwe)")) {
                    // Zimbabwe is the last entry of countryNames and the last test. A selection
                    // that reaches this point without matching leaves countryCode as it was.
                    countryCode = "263";
                }

            }

            // onDone puts the spinner back on index 0, "+91(India)", instead of keeping the user's
            // pick; SearchableSpinner decides when onDone fires. Only the visible selection is
            // reset here. countryCode is not cleared, so it keeps the last value onItemAction
            // assigned unless resetting the selection triggers onItemAction again.
            @Override
            public void onDone() {
                countryCodeSpinner.setSelectedItem(0);
            }
        });

        // The find button and the number field are looked up before the click listener that reads
        // them is installed, so both are set whenever that listener runs.
        find = (LinearLayout) findViewById(R.id.find);
        mobileNumberInput = (EditText) findViewById(R.id.mobile_number);
        // A second AdHelper, built with only the activity, loads and then immediately shows an ad
        // while the screen is being created. It is a different object from adManager, which holds
        // actionListener and the native-ad state, and the two are not linked in this code.
        adHelper = new AdHelper(this);
        adHelper.loadAd();
        adHelper.showAd();
        // The click handler checks the number field, then shows an ad and opens the next screen.
        // countryCode and numberPrefix are neither read nor written here.
        this.find.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The check counts characters, not digits. "9876543210" (10 characters) passes,
                // "987654321" (9) shows the toast, and "98765 4321" would also pass because the
                // space counts.
                if (mobileNumberInput.getText().toString().length() < 10) {
                    Toast.makeText(Search_Numberdsgadgergs.this, "Please Enter Valid Phone Number And Select Country Code", Toast.LENGTH_SHORT).show();
                } else {
                    // The Intent carries no extras, so the number, the code and the prefix are not
                    // passed through it.
                    Intent num = new Intent(Search_Numberdsgadgergs.this, SearchMobileNumberActivity.class);
                    // Its second argument "go" is the same string that actionListener handles in
                    // its "go" case. Whether AdHelper passes that value back to onResult is up to
                    // AdHelper.
                    adManager.showAd(0, "go", "0", true);
                    // Called right after showAd returns, without waiting for any ad callback.
                    startActivity(num);
                }
            }
        });
    }

    /**
     * Created as a field initializer, so it exists as soon as the activity object does and can be
     * passed to AdHelper at the start of onCreate.
     */
    public ResultListener actionListener = new ResultListener() {
        @Override
        public void onResult(int type, String url, String trackingData) {
            // Dispatch is keyed on url; type and trackingData are never read. Switching on a null
            // String throws NullPointerException, and any other unmatched string goes only to
            // default.
            switch (url) {
                // This case does the same prefix work as "go" but ends with break, so it logs
                // "open detail" and never reaches the default log.
                case "Open_detail": {
                    Log.e("onclickseven", "open detail");
                    // The field text is read when the callback runs, not when find was tapped, so
                    // numberPrefix reflects whatever the field holds at that moment.
                    numberPrefix = mobileNumberInput.getText().toString();
                    String phNumber = Search_Numberdsgadgergs.countryCode + Search_Numberdsgadgergs.this.mobileNumberInput.getText().toString();

                    // Text longer than four characters is cut to its first four: "9876543210"
                    // becomes "9876" and is logged under the "location" tag. Text of four or fewer
                    // characters, including an empty field, is stored whole.
                    if (Search_Numberdsgadgergs.numberPrefix.length() > 4) {
                        if (Search_Numberdsgadgergs.numberPrefix.length() > 4) {
                            Search_Numberdsgadgergs.numberPrefix = Search_Numberdsgadgergs.numberPrefix.substring(0, 4);
                            Log.d("location", Search_Numberdsgadgergs.numberPrefix);
                        }
                    }
                    break;
                }
                case "go": {
                    // This repeats the Open_detail steps without the "open detail" log. The result
                    // stays on the class through the static field after this activity is gone.
                    numberPrefix = mobileNumberInput.getText().toString();
                    String phNumber = Search_Numberdsgadgergs.countryCode + Search_Numberdsgadgergs.this.mobileNumberInput.getText().toString();

                    if (Search_Numberdsgadgergs.numberPrefix.length() > 4) {
                        if (Search_Numberdsgadgergs.numberPrefix.length() > 4) {
                            Search_Numberdsgadgergs.numberPrefix = Search_Numberdsgadgergs.numberPrefix.substring(0, 4);
                            Log.d("location", Search_Numberdsgadgergs.numberPrefix);
                        }
                    }
                }
                // falls through to the default log
                default:
                    // Reached for any unmatched url and, because "go" has no break, after every
                    // "go" result as well; "Open_detail" never gets here.
                    Log.e("onclickseven", "default");
                    break;
            }
        }
    };
}
