/*
 * Looks up a Vietnamese landline number typed by the user and shows it rewritten with a new area
 * code and the matching province name, while also running a banner ad and an interstitial ad.
 * onCreate wires the views, starts the banner load, creates and loads the interstitial, and
 * installs a click handler on the button. Each click shows the interstitial, reads the typed text,
 * takes its first two, three and four characters, and walks one if/else chain of prefixes. The
 * first match replaces the matched prefix with the new code in txt_sdt and writes the province
 * into txt_provine. The interstitial reloads itself through its close listener, and the banner
 * follows the activity's pause, resume and destroy callbacks.
 */
package com.prilero.trinhvanvinh.mavung;

import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Keeps the views and the prefix strings as fields, so the anonymous click listener created in
 * onCreate reads and writes them directly across clicks.
 */
public class MainActivity extends AppCompatActivity {
 /**
  * Looked up once in onCreate; the click handler reads edt_sdt and writes its result into txt_sdt
  * and txt_provine.
  */
 EditText edt_sdt;
 TextView txt_sdt,txt_provine;
 /**
  * Overwritten on each click that gets past the substring calls: chuoiHai, chuoiBa and chuoiBon
  * take the first 2, 3 and 4 characters of the input, and chuoiCuoi takes what follows the prefix
  * that matched; after a click that matches nothing, chuoiCuoi keeps the value from the last
  * match.
  */
 String chuoiHai,chuoiBa,chuoiBon,chuoiCuoi;
 Button btn_xem;

    /**
     * Created in onCreate and reused for the life of the activity; its close listener requests a
     * new ad each time one is dismissed, so a later button click has one to show.
     */
    private InterstitialAd mInterstitialAd;
    private AdView mAdView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ActionBar actionBar= getSupportActionBar();
        actionBar.hide();

        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // The banner request carries no test-device setting, unlike the interstitial request built
        // in loadInterstitialAd.
        mAdView.loadAd(adRequest);

        // Interstitial Ad
        mInterstitialAd = new InterstitialAd(this);
        // The ad unit id is set before the first loadAd call below, because the request is made
        // for this id.
        mInterstitialAd.setAdUnitId(getString(R.string.interstitial_id));

        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                // Runs after the user dismisses a shown interstitial; requesting a fresh one here
                // is what keeps an ad ready for the following click.
                loadInterstitialAd();
            }
        });
        // Initial load, so an ad can already be available by the time the user first presses the
        // button.
        loadInterstitialAd();

        // Each override only calls the superclass method, so banner events leave this activity's
        // state unchanged.
        mAdView.setAdListener(new AdListener(){
            @Override
            public void onAdClosed() {
                super.onAdClosed();
            }

            @Override
            public void onAdFailedToLoad(int i) {
                super.onAdFailedToLoad(i);
            }

            @Override
            public void onAdLeftApplication() {
                super.onAdLeftApplication();
            }

            @Override
            public void onAdOpened() {
                super.onAdOpened();
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
            }
        });
        edt_sdt=findViewById(R.id.edt_sdt);
        txt_sdt=findViewById(R.id.txtSDT);
        btn_xem=findViewById(R.id.btn_xem);
        txt_provine=findViewById(R.id.txt_provine);
        // Loads the font from the app's assets on every onCreate and applies it to txt_1 only; the
        // other text views keep their layout fonts. If the asset is absent, createFromAsset throws
        // and onCreate does not finish.
        Typeface typeface = Typeface.createFromAsset(getAssets(), "CARBONBL.ttf");
        TextView txtText = findViewById(R.id.txt_1);
        txtText.setTypeface(typeface);

        // Registered once; each press reruns the whole lookup from the current text of edt_sdt, so
        // editing the field and pressing again replaces the earlier result whenever the new text
        // matches a prefix.
        btn_xem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // All parsing runs inside this try, so any exception from the lookup, such as
                // input too short for the substring calls, ends the click with the toast in the
                // catch block instead of a crash.
                try {
                    // The interstitial is shown before the lookup on every click, whether or not
                    // the number later matches a prefix.
                    mInterstitialAd.show();
                    if(edt_sdt.getText().toString()!=null) {

                        // All three prefixes are taken before any comparison, so the input needs
                        // at least four characters even when only the first two decide the branch:
                        // "0437" reaches the chain, while "043" throws in substring(0, 4) and ends
                        // in the catch toast.
                        chuoiHai = edt_sdt.getText().toString().substring(0, 2);
                        chuoiBa = edt_sdt.getText().toString().substring(0, 3);
                        chuoiBon = edt_sdt.getText().toString().substring(0, 4);
                        // The tested prefixes are two, three or four characters long, and none of
                        // them starts another one (for example "023" is never tested alone, only
                        // "0230" and "0231"), so the order of the branches does not change which
                        // one matches.
                        if (chuoiHai.equals("04")) {
                            // Cuts off exactly the matched prefix length and prepends the new code
                            // with a dash: input "0437654321" gives chuoiCuoi "37654321" and shows
                            // "024-37654321".
                            chuoiCuoi = edt_sdt.getText().toString().substring(2);
                            txt_sdt.setText("024-" + chuoiCuoi);
                            txt_provine.setText("Tỉnh: Hà Nội");
                        } else if (chuoiHai.equals("08")) {
                            chuoiCuoi = edt_sdt.getText().toString().substring(2);
                            txt_sdt.setText("028-" + chuoiCuoi);
                            txt_provine.setText("Tỉnh: Hồ Chí Minh");
                        } else if (chuoiBa.equals("022")) {
                            chuoiCuoi = edt_sdt.getText().toString().substring(3);
                            txt_sdt.setText("0212-" + chuoiCuoi);
                            txt_provine.setText("Tỉnh: Sơn La");
                        } else if (chuoiBon.equals("0231")) {
                            chuoiCuoi = edt_sdt.getText().toString().substring(4);
                            txt_sdt.setText("0213-" + chuoiCuoi);
                            txt_provine.setText("Tỉnh: Lai Châu");
                        } else if (chuoiBa.equals("020")) {
                            chuoiCuoi = edt_sdt.getText().toString().substring(3);
                            txt_sdt.setText("0214-" + chuoiCuoi);
                            txt_provine.setText("Tỉnh: Lào Cai");
                        }else if (chuoiBon.equals("0230")) {
                            chuoiCuoi = edt_sdt.getText().toString().substring(4);
                            txt_sdt.setText("0215-" + chuoiCuoi);
                            txt_provine.setText("Tỉnh: Điện Biên");
                        }else if (chuoiBa.equals("029")) {
                            chuoiCuoi = edt_sdt.getText().toString().substring(3);
                            txt_sdt.setText("0216-" + chuoiCuoi);
                            txt_provine.setText("Tỉnh: Tỉnh Yên Bái");
                        }else if (chuoiBa.equals("052")) {
                            chuoiCuoi = edt_sdt.getText().toString().substring(3);
                            txt_sdt.setText("0232-" + chuoiCuoi);
                            txt_provine.setText("Tỉnh: Tỉnh Quảng Bình");
                        }else if (chuoiBa.equals("053")) {
                            chuoiCuoi = edt_sdt.getText().toString().substring(3);
                            txt_sdt.setText("0233-" + chuoiCuoi);
                            txt_provine.setText("Tỉnh: Quảng Trị");
                        }
                        else if (chuoiBa.equals("054")) {
                            chuoiCuoi = edt_sdt.getText().toString().substring(3);
                            txt_sdt.setText("0234-" + chuoiCuoi);
                            txt_provine.setText("Tỉnh: Tỉnh Thừa Thiên - Huế");
                        }
                        else if (chuoiBon.equals("0510")) {
                            chuoiCuoi = edt_sdt.getText().toString().substring(4);
                            txt_sdt.setText("0235-" + chuoiCuoi);
                            txt_provine.setText("Tỉnh: Quảng Nam");
                        }
                        else if (chuoiBon.equals("0511")) {
                            chuoiCuoi = edt_sdt.getText().toString().substring(4);
                            txt_sdt.setText("0236-" + chuoiCuoi);
                            txt_provine.setText("Tỉnh: Đà Nẵng");
                        }
                        else if (chuoiBa.equals("037")) {
                            chuoiCuoi = edt_sdt.getText().toString().substring(3);
                            txt_sdt.setText("0237-" + chuoiCuoi);
                            txt_provine.setText("Tỉnh: Thanh Hóa");
                        }else if (chuoiBa.equals("038")) {
                            chuoiCuoi = edt_sdt.getText().toString().substring(3);
                            txt_sdt.setText("0238-" + chuoiCuoi);
                            txt_provine.setText("Tỉnh: Nghệ An");
                        } else if (chuoiBa.equals("039")) {
                            chuoiCuoi = edt_sdt.getText().toString().substring(3);
                            txt_sdt.setText("0239-" + chuoiCuoi);
                            txt_provine.setText("Tỉnh: Hà Tĩnh");
                        }
                        else if (chuoiBa.equals("033")) {
                            // Branches are not ordered by new code: this one gives 0203 while its
                            // neighbours give 0239 and 0204, so a new mapping can go anywhere in
                            // the chain as long as its prefix neither starts nor extends another
                            // tested prefix.
                            chuoiCuoi = edt_sdt.getText().toString().substring(3);
                            txt_sdt.setText("0203-" + chuoiCuoi);
                            txt_provine.setText("Tỉnh: Quảng Ninh");
                        }else if (chuoiBon.equals("0240")) {
                            chuoiCuoi = edt_sdt.getText().toString().substring(4);
                            txt_sdt.setText("0204-" + chuoiCuoi);
                            txt_provine.setText("Tỉnh: Bắc Giang");
                        }else if (chuoiBa.equals("025")) {
                            chuoiCuoi = edt_sdt.getText().toString().substring(3);
                            txt_sdt.setText("0205-" + chuoiCuoi);
                            txt_provine.setText("Tỉnh: Lạng Sơn");
                        } else if (chuoiBa.equals("026")) {
                            chuoiCuoi = edt_sdt.getText().toString().substring(3);
                            txt_sdt.setText("0206-" + chuoiCuoi);
                            txt_provine.setText("Tỉnh: Cao Bằng");
                        }else if (chuoiBa.equals("027")) {
                            chuoiCuoi = edt_sdt.getText().toString().substring(3);
                            txt_sdt.setText("0207-" + chuoiCuoi);
                            txt_provine.setText("Tỉnh: Tuyên Quang");
                        }else if (chuoiBon.equals("0280")) {
                            chuoiCuoi = edt_sdt.getText().toString().substring(4);
                            txt_sdt.setText("0208-" + chuoiCuoi);
                            txt_provine.setText("Tỉnh: Thái Nguyên");
                        }else if (chuoiBon.equals("0281")) {
                            chuoiCuoi = edt_sdt.getText().toString().substring(4);
                            txt_sdt.setText("0209-" + chuoiCuoi);
                            txt_provine.setText("Tỉnh: Bắc Cạn");
                        } else if (chuoiBon.equals("0320")) {
                            chuoiCuoi = edt_sdt.getText().toString().substring(4);
                            txt_sdt.setText("0220-" + chuoiCuoi);
                            txt_provine.setText("Tỉnh: Hải Dương");
                        }else if (chuoiBon.equals("0321")) {
                            chuoiCuoi = edt_sdt.getText().toString().substring(4);
                            txt_sdt.setText("0221-" + chuoiCuoi);
                            txt_provine.setText("Tỉnh: Hưng Yên");
                        } else if (chuoiBon.equals("0241")) {
                            chuoiCuoi = edt_sdt.getText().toString().substring(4);
                            txt_sdt.setText("0222-" + chuoiCuoi);
                            txt_provine.setText("Tỉnh: Bắc Ninh");
                        }else if (chuoiBa.equals("031")) {
                            chuoiCuoi = edt_sdt.getText().toString().substring(3);
                            txt_sdt.setText("0225-" + chuoiCuoi);
                            txt_provine.setText("Tỉnh: Hải Phòng");
                        }else if (chuoiBon.equals("0351")) {
                            chuoiCuoi = edt_sdt.getText().toString().substring(4);
                            txt_sdt.setText("0226-" + chuoiCuoi);
                            txt_provine.setText("Tỉnh: Hà Nam");
                        } else if (chuoiBa.equals("036")) {
                            chuoiCuoi = edt_sdt.getText().toString().substring(3);
                            txt_sdt.setText("0227-" + chuoiCuoi);
                            txt_provine.setText("Tỉnh: Thái Bình");
                        }else if (chuoiBon.equals("0350")) {
                            chuoiCuoi = edt_sdt.getText().toString().substring(4);
                            txt_sdt.setText("0228-" + chuoiCuoi);
                            txt_provine.setText("Tỉnh: Nam Đinh");
                        }else if (chuoiBa.equals("030")) {
                            chuoiCuoi = edt_sdt.getText().toString().substring(3);
                            txt_sdt.setText("0229-" + chuoiCuoi);
                            txt_provine.setText("Tỉnh: Ninh Bình");
                        }else if (chuoiBon.equals("0780")) {
                            chuoiCuoi = edt_sdt.getText().toString().substring(4);
                            txt_sdt.setText("0290-" + chuoiCuoi);
                            txt_provine.setText("Tỉnh: Cà Mau");
                        } else if (chuoiBon.equals("0781")) {
                            chuoiCuoi = edt_sdt.getText().toString().substring(4);
                            txt_sdt.setText("0291-" + chuoiCuoi);
                            txt_provine.setText("Tỉnh: Bạc Liêu");
                        } else if (chuoiBon.equals("0710")) {
                            chuoiCuoi = edt_sdt.getText().toString().substring(4);
                            txt_sdt.setText("0292-" + chuoiCuoi);
                            txt_provine.setText("Tỉnh: Cần Thơ");
                        }else if (chuoiBon.equals("0711")) {
                            chuoiCuoi = edt_sdt.getText().toString().substring(4);
                            txt_sdt.setText("0293-" + chuoiCuoi);
                            txt_provine.setText("Tỉnh: Hậu Giang");
                        } else if (chuoiBa.equals("074")) {
                            chuoiCuoi = edt_sdt.getText().toString().substring(3);
                            txt_sdt.setText("0294-" + chuoiCuoi);
                            txt_provine.setText("Tỉnh: Trà Vinh");
                        } else if (chuoiBa.equals("076")) {
                            chuoiCuoi = edt_sdt.getText().toString().substring(3);
                            txt_sdt.setText("0296-" + chuoiCuoi);
                            txt_provine.setText("Tỉnh: An Giang");
                        }else if (chuoiBa.equals("077")) {
                            chuoiCuoi = edt_sdt.getText().toString().substring(3);
                            txt_sdt.setText("0297-" + chuoiCuoi);
                            txt_provine.setText("Tỉnh: Kiên Giang");
                        }else if (chuoiBa.equals("079")) {
                            chuoiCuoi = edt_sdt.getText().toString().substring(3);
                            txt_sdt.setText("0299-" + chuoiCuoi);
                            txt_provine.setText("Tỉnh: Sóc Trăng");
                        }
                        else if (chuoiBa.equals("061")) {
                            chuoiCuoi = edt_sdt.getText().toString().substring(3);
                            txt_sdt.setText("0251-" + chuoiCuoi);
                            txt_provine.setText("Tỉnh: Đồng Nai");
                        } else if (chuoiBa.equals("062")) {
                            chuoiCuoi = edt_sdt.getText().toString().substring(3);
                            txt_sdt.setText("0252-" + chuoiCuoi);
                            txt_provine.setText("Tỉnh: Bình Thuận");
                        } else if (chuoiBa.equals("064")) {
                            chuoiCuoi = edt_sdt.getText().toString().substring(3);
                            txt_sdt.setText("0254-" + chuoiCuoi);
                            txt_provine.setText("Tỉnh: Bà Rịa - Vũng Tàu");
                        }else if (chuoiBa.equals("055")) {
                            chuoiCuoi = edt_sdt.getText().toString().substring(3);
                            txt_sdt.setText("0255-" + chuoiCuoi);
                            txt_provine.setText("Tỉnh: Quảng Ngãi");
                        } else if (chuoiBa.equals("056")) {
                            chuoiCuoi = edt_sdt.getText().toString().substring(3);
                            txt_sdt.setText("0256-" + chuoiCuoi);
                            txt_provine.setText("Tỉnh: Bình Định");
                        } else if (chuoiBa.equals("057")) {
                            chuoiCuoi = edt_sdt.getText().toString().substring(3);
                            txt_sdt.setText("0257-" + chuoiCuoi);
                            txt_provine.setText("Tỉnh: Phú Yên");
                        }else if (chuoiBa.equals("058")) {
                            chuoiCuoi = edt_sdt.getText().toString().substring(3);
                            txt_sdt.setText("0258-" + chuoiCuoi);
                            txt_provine.setText("Tỉnh: Khánh Hòa");
                        }else if (chuoiBa.equals("068")) {
                            chuoiCuoi = edt_sdt.getText().toString().substring(3);
                            txt_sdt.setText("0259-" + chuoiCuoi);
                            txt_provine.setText("Tỉnh: Ninh Thuận");
                        }else if (chuoiBa.equals("060")) {
                            chuoiCuoi = edt_sdt.getText().toString().substring(3);
                            txt_sdt.setText("0260-" + chuoiCuoi);
                            txt_provine.setText("Tỉnh: Kon Tum");
                        }else if (chuoiBon.equals("0501")) {
                            chuoiCuoi = edt_sdt.getText().toString().substring(4);
                            txt_sdt.setText("0261-" + chuoiCuoi);
                            txt_provine.setText("Tỉnh: Đắc Nông");
                        }else if (chuoiBon.equals("0500")) {
                            chuoiCuoi = edt_sdt.getText().toString().substring(4);
                            txt_sdt.setText("0262-" + chuoiCuoi);
                            txt_provine.setText("Tỉnh: Đắc Lắc");
                        } else if (chuoiBa.equals("063")) {
                            chuoiCuoi = edt_sdt.getText().toString().substring(3);
                            txt_sdt.setText("0263-" + chuoiCuoi);
                            txt_provine.setText("Tỉnh: Lâm Đồng");
                        }else if (chuoiBa.equals("059")) {
                            chuoiCuoi = edt_sdt.getText().toString().substring(3);
                            txt_sdt.setText("0269-" + chuoiCuoi);
                            txt_provine.setText("Tỉnh: Gia Lai");
                        } else if (chuoiBa.equals("070")) {
                            chuoiCuoi = edt_sdt.getText().toString().substring(3);
                            txt_sdt.setText("0270-" + chuoiCuoi);
                            txt_provine.setText("Tỉnh: Vĩnh Long");
                        }else if (chuoiBon.equals("0651")) {
                            chuoiCuoi = edt_sdt.getText().toString().substring(4);
                            txt_sdt.setText("0271-" + chuoiCuoi);
                            txt_provine.setText("Tỉnh: Bình Phước");
                        } else if (chuoiBa.equals("072")) {
                            chuoiCuoi = edt_sdt.getText().toString().substring(3);
                            txt_sdt.setText("0272-" + chuoiCuoi);
                            txt_provine.setText("Tỉnh: Long An");
                        } else if (chuoiBa.equals("073")) {
                            chuoiCuoi = edt_sdt.getText().toString().substring(3);
                            txt_sdt.setText("0273-" + chuoiCuoi);
                            txt_provine.setText("Tỉnh: Tiền Giang");
                        } else if (chuoiBon.equals("0650")) {
                            chuoiCuoi = edt_sdt.getText().toString().substring(4);
                            txt_sdt.setText("0274-" + chuoiCuoi);
                            txt_provine.setText("Tỉnh: Bình Dương");
                        }else if (chuoiBa.equals("075")) {
                            chuoiCuoi = edt_sdt.getText().toString().substring(3);
                            txt_sdt.setText("0275-" + chuoiCuoi);
                            txt_provine.setText("Tỉnh: Bến Tre");
                        } else if (chuoiBa.equals("066")) {
                            chuoiCuoi = edt_sdt.getText().toString().substring(3);
                            txt_sdt.setText("0276-" + chuoiCuoi);
                            txt_provine.setText("Tỉnh: Tây Ninh");
                        }else if (chuoiBa.equals("067")) {
                            chuoiCuoi = edt_sdt.getText().toString().substring(3);
                            txt_sdt.setText("0277-" + chuoiCuoi);
                            txt_provine.setText("Tỉnh: Đồng Tháp");
                        }


                    }
                    else {
                        Toast.makeText(MainActivity.this, "Vui lòng nhập số điện thoại của bạn!",
                                Toast.LENGTH_SHORT).show();
                    }



                }
                catch (Exception ex){
                    // Catches every Exception from the click body, including the
                    // StringIndexOutOfBoundsException from inputs shorter than four characters, so
                    // an empty field and a too-short number get the same prompt.
                    Toast.makeText(MainActivity.this, "Vui lòng nhập số điện thoại của bạn!",
                            Toast.LENGTH_SHORT).show();
                }



            }
        });



    }

    /**
     * Builds a fresh request on each call and does nothing while the interstitial is not yet
     * created; called once from onCreate after the ad unit id is set, and again from the close
     * listener.
     */
    private void loadInterstitialAd() {
        if (mInterstitialAd != null) {
            // DEVICE_ID_EMULATOR marks emulators as test devices, so they receive test ads for
            // this request; real devices get normal requests.
            AdRequest interstitialAdRequest = new AdRequest.Builder().addTestDevice(
                    AdRequest.DEVICE_ID_EMULATOR).build();
            mInterstitialAd.loadAd(interstitialAdRequest);
        }
    }

    /** Called when leaving the activity */
    @Override
    protected void onPause() {
        super.onPause();
        // mAdView is assigned in onCreate; the null check keeps this callback from failing if that
        // lookup returned null.
        if (mAdView != null) {
            mAdView.pause();
        }
    }

    /** Called when returning to the activity */
    @Override
    protected void onResume() {
        super.onResume();
        if (mAdView != null) {
            // Restarts the banner that onPause suspended.
            mAdView.resume();
        }
    }

    /** Called before the activity is destroyed */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mAdView != null) {
            // Releases the banner at the end of the activity's life; onPause and onResume only
            // suspend and restart it.
            mAdView.destroy();
        }
    }


}
