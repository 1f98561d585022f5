/*
 * Shows a single-column list of short text messages in two hard-coded sets, al_hindi and
 * al_english, and lets the user switch between them with two text tabs and mark any message as a
 * favourite. Favourites are stored through LocalData as two JSON lists: the message ids under
 * "msg" and the full message objects under "favmsg". fav reads the stored ids and sets each
 * message's flag before handing the list to the adapter, while favunfav flips one message and
 * writes both lists back. onResume runs fav for the visible set, so the in-memory id list is
 * loaded before any favourite tap reaches favunfav. Tapping a row copies the visible list into a
 * static field and opens MsgPagerList with the row index and the list as JSON.
 */
package com.ki.videostatus.ui_msg;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ki.videostatus.Adapter.MsgListAdapter;
import com.ki.videostatus.R;
import com.ki.videostatus.Rest.ModelClass;
import com.ki.videostatus.helper.LocalData;
import com.ki.videostatus.helper.loadads;
import com.ki.videostatus.new_page.MsgPagerList;

import java.lang.reflect.Type;
import java.util.ArrayList;

/**
 * Screen that owns both message sets, the adapter and the favourite lists; every method runs on
 * the main thread from lifecycle or click callbacks.
 */
public class MsgListActivity extends AppCompatActivity {

    @BindView(R.id.rv_msglsit)
    RecyclerView rv_msglsit;
    AdRequest adRequest;
    /**
     * Request code passed with the storage permission request so a result callback can tell it
     * apart.
     */
    static final int REQUEST_PERMISSION_KEY = 112;
    /**
     * Static, so the last opened list outlives this activity instance; it is replaced by a fresh
     * copy on each row tap, not appended to.
     */
    static ArrayList<ModelClass> al_msg = new ArrayList<>();
    MsgListAdapter msgListAdapter;
    AdView mAdView;

    @BindView(R.id.fliper)
    ViewFlipper fliper;
    @BindView(R.id.tv_hindi)
    TextView tv_hindi;
    @BindView(R.id.tv_english)
    TextView tv_english;
    /**
     * Filled once in onCreate. Ids 0 to 24 go into al_hindi and 25 to 49 into al_english, so every
     * id is unique across both sets and one stored id list can cover both.
     */
    ArrayList<ModelClass> al_hindi = new ArrayList<>();
    ArrayList<ModelClass> al_english = new ArrayList<>();
    /**
     * Never changed in the shown code; it is only passed to the adapter constructor, where it is
     * false.
     */
    boolean ishindi = false;
    MsgListAdapter.MsgListCallback callback;
    /**
     * Ids of favourite messages as read from "msg". fav reloads it, and favunfav edits it in place
     * without reloading, so it must already hold the stored ids when a favourite is toggled.
     */
    ArrayList<Integer> al_fav = new ArrayList<>();
    /**
     * Full favourite messages kept in the same order as al_fav, so index j in one list refers to
     * the same message as index j in the other.
     */
    ArrayList<ModelClass> al_favmsg = new ArrayList<>();
    /**
     * Records which tab is selected so onResume can refresh the same set; it starts true because
     * the adapter is first built with al_hindi.
     */
    boolean ishindishown = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_msg_list);
        // Must follow setContentView, because the bound views are looked up in the layout that
        // call inflates.
        ButterKnife.bind(this);

        // Storage read and write permissions, checked together so one request covers both.
        String[] PERMISSIONS =   {
                "android.permission.WRITE_EXTERNAL_STORAGE","android.permission.READ_EXTERNAL_STORAGE"};

        // The request is asynchronous and only made when the check fails; onCreate goes on
        // building the screen without waiting for the user's answer.
        if(!loadads.hasPermissions(MsgListActivity.this , PERMISSIONS)){

            ActivityCompat.requestPermissions(MsgListActivity.this , PERMISSIONS , REQUEST_PERMISSION_KEY);
        }
        // Runs before the list is built, so the banner load starts early; the ad arrives later and
        // does not block the rest of onCreate.
        loadadvert();

        // The back icon behaves like the system back button, so the activity finishes through the
        // normal back handling.
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        // Each entry takes an id, the text, a favourite flag starting false and a final flag that
        // is true for every al_hindi entry; fav overwrites the favourite flag before the list is
        // shown.
        al_hindi.add(new ModelClass(0,"\u0a2a\u0a3f\u0a06\u0a30\ud83d\udc9e\u0a35\u0a40 \u0a2c\u0a39\u0a41\u0a24 \u0a05\u0a1c\u0a40\u0a2c \u0a39\u0a48\ud83d\ude3b \u0a1c\u0a3f\u0a38 \u0a07\u0a28\u0a38\u0a3e\u0a28 \ud83d\udc6b\u0a28\u0a42\u0a70 \u0a2a\u0a3e\u0a07\u0a06 \u0a35\u0a40 \u0a28\u0a3e\ud83d\ude0f\u0a39\u0a4b\u0a35\u0a47 \u2026..\u0a09\u0a38 \u0a28\u0a42\u0a70 \u0a35\u0a40 \u0a16\u0a4b\u0a23 \ud83d\ude3f \u0a26\u0a3e \u0a21\u0a30 \u0a32\u0a71\u0a17\u0a3e \u0a30\u0a39\u0a3f\u0a70\u0a26\u0a3e \u0a39\u0a48",false,true));
        al_hindi.add(new ModelClass(1,"\u0a05\u0a1c\u0a40\u0a2c \u0a05\u0a26\u0a3e \u0a39\u0a48 \ud83d\ude0d\u0a24\u0a47\u0a30\u0a47 \u0a26\u0a3f\u0a32 \ud83d\udc9b \u0a26\u0a40 \u0a35\u0a40\u2026\u0a28\u0a1c\u0a30\u0a3e\u0a02 \u0a35\u0a40 \u0a38\u0a3e\u0a21\u0a47 \u0a24\u0a47 \u0a39\u0a40 \u0a28\u0a47 \ud83d\ude0a\u0a24\u0a47 \u0a28\u0a30\u0a3e\u0a1c\u0a17\u0a40 \u0a35\u0a40 \u0a38\u0a3e\u0a21\u0a47 \u0a28\u0a3e\u0a32 \u0a39\u0a48\ud83d\ude0b \u0a36\u0a3f\u0a15\u0a3e\u0a07\u0a24 \u0a35\u0a40 \u0a38\u0a3e\u0a21\u0a47 \u0a28\u0a3e\u0a32 \u0a24\u0a47\ud83d\ude19\u0a2a\u0a3f\u0a06\u0a30 \u0a35\u0a40 \u0a38\u0a3e\u0a21\u0a47 \u0a39\u0a40 \u0a28\u0a3e\u0a32 \u0a39\u0a48\u0964",false,true));
        al_hindi.add(new ModelClass(2,"\u0a1a\u0a70\u0a28\u0a3e \u0a2e\u0a48\u0a02 \u0a24\u0a47\u0a30\u0a40 \u0a1a\u0a3e\u0a28\u0a23\u0a40 \u0a24\u0a42\u0a70 \u0a2c\u0a23 \u0a2a\u0a4d\u0a30\u0a36\u0a3e\u0a35\u0a3e\u0a02 \u2026 \u0a35\u0a47 \u0a24\u0a47\u0a30\u0a47 \u0a35\u0a3f\u0a71\u0a1a\u0a4b\u0a02 \u0a30\u0a71\u0a2c \u0a26\u0a3f\u0a38\u0a26\u0a3e \u0a15\u0a3f\u0a35\u0a47\u0a02 \u0a24\u0a47\u0a30\u0a47 \u0a35\u0a32\u0a4b\u0a02 \u0a2e\u0a41\u0a71\u0a16 \u0a2a\u0a30\u0a24\u0a3e\u0a35\u0a3e \u2026 \u2665\u2665",false,true));
        al_hindi.add(new ModelClass(3,"\u0a1c\u0a3f\u0a70\u0a26 \u0a2e\u0a41\u0a71\u0a15 \u0a1c\u0a3e\u0a09 \u0a2e\u0a47\u0a30\u0a40 \u0a2a\u0a30 \u0a38\u0a4b\u0a39\u0a23\u0a3f\u0a06 \u0a24\u0a47\u0a30\u0a47 \u0a32\u0a08 \u0a28\u0a08 \u0a2a\u0a3f\u0a06\u0a30 \u0a2e\u0a41\u0a71\u0a15\u0a28\u0a3e\u2026 \u0a30\u0a71\u0a2c \u0a28\u0a47 \u0a38\u0a3e\u0a21\u0a3e \u0a2e\u0a47\u0a32 \u0a24\u0a3e\u0a02 \u0a15\u0a30\u0a3e\u0a07\u0a06 \u0a15\u0a3f\u0a09\u0a15\u0a3f \u0a38\u0a3e\u0a28\u0a42\u0a70 \u0a07\u0a15 \u0a26\u0a42\u0a1c\u0a47 \u0a32\u0a08 \u0a2c\u0a23\u0a3e\u0a07\u0a06",false,true));
        al_hindi.add(new ModelClass(4,"\u0a24\u0a47\u0a30\u0a40\u0a06\u0a02 \u0a39\u0a40 \u0a38\u0a4b\u0a1a\u0a3e\u0a02 \u0a35\u0a3f\u0a71\u0a1a \u0a30\u0a39\u0a3e\u0a02 \u0a2e\u0a48\u0a02 \u0a17\u0a35\u0a3e\u0a1a\u0a3e, \u0a16\u0a2c\u0a30 \u0a28\u0a3e \u0a2e\u0a48\u0a28\u0a42\u0a70 \u0a38\u0a70\u0a38\u0a3e\u0a30 \u0a26\u0a40\u2026\u0a2c\u0a3e\u0a15\u0a40 \u0a26\u0a41\u0a28\u0a40\u0a06 \u0a24\u0a4b\u0a02 \u0a26\u0a71\u0a38 \u0a15\u0a40 \u0a0f \u0a2e\u0a48\u0a02 \u0a32\u0a48\u0a23\u0a3e, \u0a2e\u0a48\u0a28\u0a42\u0a70 \u0a32\u0a4b\u0a5c \u0a2c\u0a38 \u0a07\u0a71\u0a15\u0a4b \u0a24\u0a47\u0a30\u0a47 \u0a2a\u0a3f\u0a06\u0a30 \u0a26\u0a40 ",false,true));
        al_hindi.add(new ModelClass(5,"\u0938\u0a2a\u0a48\u0a38\u0a47 \u0a26\u0a3e \u0a38\u0a2d \u0a24\u0a4b\u0a02 \u0a2f\u0a3e\u0a26\u0a3e \u0a18\u0a2e\u0a70\u0a21 \u0a09\u0a38\u0a28\u0a42\u0a70 \u0a39\u0a40 \u0a39\u0a41\u0a70\u0a26\u0a3e \u0a39\u0a48 \u0a1c\u0a3f\u0a38\u0a28\u0a47 \u0a27\u0a4b\u0a16\u0a47 \u0a28\u0a3e\u0a32 \u0a2a\u0a48\u0a38\u0a3e \u0a15\u0a2e\u0a3e\u0a07\u0a06 \u0a39\u0a4b\u0a35\u0a47\u0964 ",false,true));
        al_hindi.add(new ModelClass(6,"\u0a1b\u0a4b\u0a1f\u0a40 \u0a1c\u0a3f\u0a39\u0a40 \u0a1c\u0a3f\u0a70\u0a26, \u0a05\u0a30\u0a2e\u0a3e\u0a28 \u0a2c\u0a39\u0a41\u0a24 \u0a28\u0a47 ..\u0a39\u0a2e\u0a26\u0a30\u0a26 \u0a15\u0a4b\u0a08 \u0a28\u0a39\u0a40, \u0a07\u0a28\u0a38\u0a3e\u0a28 \u0a2c\u0a39\u0a41\u0a24 \u0a28\u0a47 ..\u0a26\u0a3f\u0a32 \u0a26\u0a3e \u0a26\u0a30\u0a26 \u0a38\u0a41\u0a23\u0a3e\u0a08\u0a0f \u0a15\u0a3f\u0a38 \u0a28\u0a42\u0a70 , \u0a26\u0a3f\u0a32 \u0a26\u0a47 \u0a1c\u0a4b \u0a15\u0a30\u0a40\u0a2c \u0a28\u0a47 \u0a09\u0a39 \u0a05\u0a23\u0a1c\u0a3e\u0a23 \u0a2c\u0a39\u0a41\u0a24 \u0a28\u0a47!",false,true));
        al_hindi.add(new ModelClass(7,"\u0a32\u0a4b\u0a15\u0a3e\u0a02 \u0a28\u0a47 \u0a30\u0a4b\u0a1c\u0a3c \u0a15\u0a41\u0a1b \u0a28\u0a35\u0a3e\u0a02 \u0a2e\u0a70\u0a17\u0a3f\u0a06 \u0a16\u0a41\u0a26\u0a3e \u0a15\u0a4b\u0a32\u0a4b \u2026.\u0a07\u0a71\u0a15 \u0a2e\u0a48\u0a02 \u0a39\u0a40 \u0a39\u0a3e\u0a02 \u0a1c\u0a4b \u0a24\u0a47\u0a30\u0a47 \u0a16\u0a3f\u0a06\u0a32 \u0a24\u0a4b \u0a05\u0a71\u0a17\u0a47 \u0a28\u0a40 \u0a35\u0a71\u0a27 \u0a38\u0a15\u0a3f\u0a06",false,true));
        al_hindi.add(new ModelClass(8,"\u0a32\u0a4b\u0a15\u0a4b \u0a2e\u0a48\u0a02 \u0a2a\u0a3e\u0a15 \u0a2e\u0a41\u0a39\u0a71\u0a2c\u0a24 \u0a39\u0a3e\u0a02, \u0a2e\u0a48\u0a28\u0a42\u0a70 \u0a30\u0a39\u0a3f\u0a2e\u0a24 \u0a2a\u0a40\u0a30 \u0a5e\u0a15\u0a40\u0a30\u0a3e\u0a02 \u0a26\u0a40.. \u0a2e\u0a48\u0a02 \u0a2e\u0a47\u0a32\u0a3e \u0a38\u0a71\u0a1a\u0a40\u0a06\u0a02 \u0a30\u0a42\u0a39\u0a3e\u0a02 \u0a26\u0a3e, \u0a2e\u0a48\u0a02 \u0a28\u0a39\u0a40\u0a13 \u0a16\u0a47\u0a21 \u0a38\u0a30\u0a40\u0a30\u0a3e\u0a02 \u0a26\u0a40",false,true));
        al_hindi.add(new ModelClass(9,"\u0a2e\u0a30\u0a47 \u2013 \u0a2e\u0a41\u0a15\u0a30\u0a47 \u0a26\u0a3e \u0a15\u0a4b\u0a08 \u0a17\u0a35\u0a4d\u0a39\u0a3e \u0a28\u0a39\u0a40\u2026 \u0a24\u0a47 \u0a38\u0a3e\u0a25\u0a40 \u0a15\u0a4b\u0a08 \u0a28\u0a39\u0a40 \u0a1c\u0a71\u0a17 \u0a24\u0a4b\u0a02 \u0a1a\u0a71\u0a32\u0a3f\u0a06 \u0a26\u0a3e, \u0a38\u0a3e\u0a21\u0a47 \u0a2a\u0a40\u0a30\u0a3e-\u0a2b\u0a15\u0a40\u0a30\u0a3e \u0a28\u0a47 \u0a17\u0a71\u0a32 \u0a26\u0a71\u0a38\u0a40 \u201d \u0a39\u0a3e\u0a38\u0a3e \u0a38\u0a3e\u0a30\u0a3f\u0a06 \u0a26\u0a3e \u0a24\u0a47 \u0a30\u0a4b\u0a23\u0a3e \u0a15\u0a71\u0a32\u0a3f\u0a06 \u0a26\u0a3e \u201c",false,true));
        al_hindi.add(new ModelClass(10,"\u0a07\u0a38 \u0a26\u0a3f\u0a32 \u0a26\u0a40\u0a06\u0a02 \u0a38\u0a3e\u0a30\u0a40\u0a06\u0a02 \u0a32\u0a3e\u0a08\u0a28\u0a3e\u0a02 \u0a35\u0a3f\u0a05\u0a38\u0a24 \u0a39\u0a28 \ud83d\ude09\ud83d\ude09 \u0a15\u0a3f\u0a30\u0a2a\u0a3e \u0a15\u0a30\u0a15\u0a47 \u0a05\u0a17\u0a32\u0a47 \u0a1c\u0a28\u0a2e \u0a35\u0a3f\u0a71\u0a1a \u0a1f\u0a30\u0a3e\u0a08 \u0a15\u0a40\u0a24\u0a3e \u0a1c\u0a3e\u0a35\u0a47 ",false,true));
        al_hindi.add(new ModelClass(11,"\u0a38\u0a3e\u0a21\u0a40 \u0a2e\u0a3e\u0a5c\u0a40 \u0a2e\u0a4b\u0a1f\u0a40 \u0a17\u0a71\u0a32 \u0a28\u0a42\u0a70 \u0a24\u0a41\u0a38\u0a40 \u0a1a\u0a71\u0a15\u0a40 \u0a1c\u0a3e\u0a26\u0a47\u0a02 \u0a13\u2026\u0a30\u0a40\u0a38 \u0a35\u0a40 \u0a38\u0a3e\u0a21\u0a40 \u0a08 \u0a15\u0a30\u0a26\u0a47 \u0a13 \u0a24\u0a47 \u0a38\u0a3e\u0a21\u0a47 \u0a24\u0a4b\u0a02 \u0a39\u0a40 \u0a2e\u0a71\u0a1a\u0a40 \u0a1c\u0a3e\u0a26\u0a47\u0a02 \u0a13\u2026",false,true));
        al_hindi.add(new ModelClass(12,"\u0a05\u0a38\u0a40\u0a02 \u0a16\u0a41\u0a26 \u0a28\u0a42\u0a70 \u0a24\u0a47\u0a47\u0a30\u0a47 \u0a32\u0a08 \u0a2c\u0a26\u0a32 \u0a32\u0a3f\u0a06 ..\u0a2c\u0a26\u0a32\u0a47 \u0a35\u0a3f\u0a71\u0a1a \u0a24\u0a48\u0a25\u0a4b\u0a02 \u0a2a\u0a3f\u0a06\u0a30 \u0a32\u0a3f\u0a06\u2026\u0a24\u0a42\u0a70 \u0a38\u0a3e\u0a28\u0a42\u0a70 \u0a2c\u0a26\u0a32 \u0a15\u0a47 \u0a2c\u0a26\u0a32 \u0a17\u0a08\u2026 \u0a28\u0a40 \u0a24\u0a47\u0a30\u0a40 \u0a05\u0a26\u0a32 \u0a2c\u0a26\u0a32 \u0a28\u0a47 \u0a2e\u0a3e\u0a30 \u0a32\u0a3f\u0a06.",false,true));
        al_hindi.add(new ModelClass(13,"\u0a07\u0a71\u0a15 \u0a39\u0a40 \u0a10\u0a2c \u0a06 \u0a38\u0a3e\u0a21\u0a47 \u0a1a \u0a1c\u0a3f\u0a39\u0a5c\u0a3e \u0a30\u0a71\u0a2c \u0a28\u0a47 \u0a15\u0a41\u0a71\u0a1f \u0a15\u0a41\u0a71\u0a1f \u0a15\u0a47 \u0a2d\u0a30\u0a3f\u0a06 \u2026\u0a15\u0a4b\u0a08 \u0a32\u0a71\u0a16 \u0a2e\u0a3e\u0a5c\u0a3e \u0a15\u0a30 \u0a1c\u0a0f \u0a38\u0a3e\u0a21\u0a47 \u0a28\u0a3e\u0a32 ..\u0a2a\u0a30 \u0a38\u0a3e\u0a25\u0a4b\u0a02 \u0a28\u0a40\u0a02 \u0a39\u0a41\u0a70\u0a26\u0a3e\u2026",false,true));
        al_hindi.add(new ModelClass(14,"\u0a2c\u0a1a\u0a3e \u0a15\u0a47 \u0a30\u0a71\u0a16\u0a40 \u0a2e\u0a3e\u0a32\u0a15\u0a3e \u0a26\u0a3f\u0a32 \u0a24\u0a4b\u0a21\u0a3c\u0a28 \u0a35\u0a3e\u0a32\u0a3f\u0a06\u0a02 \u0a26\u0a40\u0a05\u0a3e\u0a02 \u0a2e\u0a3e\u0a30\u0a3e \u0a24\u0a4b \u2026. \u0a05\u0a38\u0a40\u0a02 \u0a24\u0a3e\u0a02 \u0a2a\u0a39\u0a3f\u0a32\u0a3e\u0a02 \u0a2e\u0a38\u0a3e \u0a38\u0a70\u0a2d\u0a32\u0a47 \u0a06 \u0a39\u0a4b\u0a0f \u0a2a\u0a3f\u0a71\u0a20 \u0a2a\u0a3f\u0a71\u0a1b\u0a47 \u0a35\u0a3e\u0a30\u0a3e\u0a02 \u0a24\u0a4b\u2026",false,true));
        al_hindi.add(new ModelClass(15,"\u0a2a\u0a70\u0a1c\u0a3e\u0a2c \u0a39\u0a40 \u0a07\u0a71\u0a15 \u0a10\u0a38\u0a40 \u0a25\u0a3e\u0a02 \u0a06\u2026\u0a1c\u0a3f\u0a71\u0a25\u0a47 \u0a32\u0a4b\u0a15 \u0a32\u0a5c\u0a28 \u0a24\u0a4b\u0a02 \u0a2a\u0a39\u0a3f\u0a32\u0a3e\u0a02 \u0a15\u0a39\u0a3f\u0a70\u0a26\u0a47 \u0a06\u2026! \u0a24\u0a42\u0a70 \u0a39\u0a71\u0a25 \u0a24\u0a3e\u0a02 \u0a32\u0a3e\u0a15\u0a47 \u0a26\u0a16\u0a3e\u2026.!\u0a32\u0a5c\u0a28 \u0a24\u0a4b\u0a02 \u0a2c\u0a3e\u0a05\u0a26 \u0a15\u0a39\u0a3f\u0a70\u0a26\u0a47 \u0a06\u2026! \u0a24\u0a42\u0a70 \u0a38\u0a3e\u0a32\u0a3f\u0a06 \u0a39\u0a71\u0a25 \u0a15\u0a3f\u0a71\u0a26\u0a3e\u0a02 \u0a32\u0a3e\u0a07\u0a06\u2026.",false,true));
        al_hindi.add(new ModelClass(16,"\u0a24\u0a47\u0a30\u0a3e \u0a2a\u0a3f\u0a06\u0a30 \u0a28\u0a3e \u0a06\u0a35\u0a47 \u0a38\u0a2e\u0a1d \u0a15\u0a41\u0a5c\u0a47..\u0a24\u0a47\u0a30\u0a3e \u0a17\u0a41\u0a71\u0a38\u0a3e \u0a2e\u0a47\u0a30\u0a47 \u0a38\u0a40\u0a28\u0a47 \u0a24\u0a40\u0a30 \u0a35\u0a3e\u0a02\u0a17 \u0a35\u0a71\u0a1c\u0a26\u0a3e\u2026\u0a24\u0a42\u0a70 angry bird \u0a35\u0a3e\u0a02\u0a17 \u0a05\u0a71\u0a16\u0a3e\u0a02 \u0a15\u0a71\u0a22\u0a26\u0a40 \u0a30\u0a39\u0a3f\u0a70\u0a26\u0a40\u2026\u0a24\u0a47\u2026 \u0a2e\u0a48 temple run \u0a35\u0a3e\u0a02\u0a17 \u0a24\u0a47\u0a30\u0a47 \u0a2a\u0a3f\u0a1b\u0a47 \u0a30\u0a39\u0a3e \u0a2d\u0a71\u0a1c\u0a26\u0a3e\u2026",false,true));
        al_hindi.add(new ModelClass(17,"\u0a1c\u0a3f\u0a39\u0a5c\u0a47 \u0a30\u0a3f\u0a36\u0a24\u0a47\u0a26\u0a3e\u0a30 \u0a2e\u0a47\u0a28\u0a42\u0a70 \u0a1c\u0a28\u0a2e-\u0a26\u0a3f\u0a28 \u0a24\u0a47 \u0a2b\u0a4b\u0a28 \ud83d\udcde \u0a28\u0a40 \u0a15\u0a30\u0a26\u0a47, \u0a09\u0a39\u0a28\u0a3e\u0a02 \u0a28\u0a42\u0a70 \u0a2e\u0a48\u0a28\u0a42\u0a70 \ud83d\udcd6 Result \u0a35\u0a3e\u0a32\u0a47 \u0a26\u0a3f\u0a28 \u0a2b\u0a4b\u0a28 \ud83d\udcde \u0a15\u0a30\u0a28 \u0a26\u0a3e \u0a15\u0a4b\u0a08 \u0a39\u0a71\u0a15 \u270b\u0a28\u0a40",false,true));
        al_hindi.add(new ModelClass(18,"\u0a07\u0a71\u0a15 \u0a36\u0a47\u0a30 \u0a28\u0a47 #zoo \u0a35\u0a3f\u0a1a \u0a07\u0a71\u0a15 \u0a2c\u0a70\u0a26\u0a3e \u0a2e\u0a3e\u0a30\u0a24\u0a3e\u2026\u0a26\u0a42\u0a1c\u0a3e \u0a36\u0a47\u0a30 \u0a2a\u0a41\u0a1b\u0a26\u0a3e \u0a15\u0a3f\u0a0a\u0a02 \u0a2e\u0a3e\u0a30\u0a3f\u0a06 ? \u0a2a\u0a39\u0a3f\u0a32\u0a3e \u0a36\u0a47\u0a30 \u0a15\u0a39\u0a3f\u0a70\u0a26\u0a3e \u2013\u0a15\u0a40 \u0a15\u0a30\u0a26\u0a3e \u0a15\u0a26\u0a4b \u0a26\u0a3e \u0a2c\u0a15\u0a35\u0a3e\u0a38 \u0a15\u0a30\u0a40 \u0a1c\u0a3e \u0a30\u0a3f\u0a39\u0a3e \u0a38\u0a40 \u201cinni wadi billi\u201d",false,true));
        al_hindi.add(new ModelClass(19,"\u0a2e\u0a48\u0a28\u0a42\u0a70 \u0a15\u0a39\u0a3f\u0a70\u0a26\u0a3e \u0a2a\u0a70\u0a1c\u0a3e\u0a2c\u0a40 \u0a1c\u0a41\u0a71\u0a24\u0a40 \u0a28\u0a3e\u0a32 \u0a2a\u0a70\u0a1c\u0a3e\u0a2c\u0a40 \u0a38\u0a42\u0a1f \u0a2a\u0a3e\u0a07\u0a06 \u0a38\u0a4b\u0a39\u0a23\u0a40\u0a0f \u0a24\u0a47\u0a30\u0a47 \u0a2c\u0a39\u0a41\u0a24 \u0a1c\u0a1a\u0a26\u0a3e , \u0a2e\u0a48 \u0a15\u0a3f\u0a39\u0a3e \u0a24\u0a47\u0a30\u0a47 \u0a35\u0a30\u0a17\u0a3f\u0a06\u0a02 \u0a26\u0a3e \u0a15\u0a70\u0a2e \u0a35\u0a40 \u0a2b\u0a3f\u0a30 \u0a07\u0a39\u0a40 \u0a1c\u0a41\u0a71\u0a24\u0a40 \u0a28\u0a3e\u0a32 \u0a08 \u0a1a\u0a32\u0a26\u0a3e \u0a0f",false,true));
        al_hindi.add(new ModelClass(20,"\u0a17\u0a41\u0a71\u0a38\u0a3e \u0a07\u0a70\u0a28\u0a3e \u0a15\u0a3f \u0a24\u0a47\u0a30\u0a3e \u0a28\u0a3e\u0a02 \u0a32\u0a48\u0a23 \u0a28\u0a42\u0a70 \u0a35\u0a40 \u0a26\u0a3f\u0a32 \u0a28\u0a40\u0a02 \u0a15\u0a30\u0a26\u0a3e\u2026\u2026\u0a2a\u0a3f\u0a06\u0a30 \u0a07\u0a70\u0a28\u0a3e \u0a15\u0a3f \u0a24\u0a48\u0a28\u0a42\u0a70 \u0a39\u0a30 \u0a38\u0a3e\u0a39 \u0a28\u0a3e\u0a32 \u0a2f\u0a3e\u0a26 \u0a15\u0a40\u0a24\u0a47 \u0a2c\u0a3f\u0a70\u0a28\u0a3e \u0a35\u0a40 \u0a28\u0a40 \u0a38\u0a30\u0a26\u0a3e",false,true));
        al_hindi.add(new ModelClass(21,"\u0a1c\u0a3f\u0a38\u0a2e \u0a26\u0a40\u0a06\u0a02 \u0a26\u0a30\u0a3e\u0a5c\u0a3e\u0a02 \u0a35\u0a3f\u0a1a\u0a4b\u0a02 \u0a30\u0a42\u0a39 \u0a28\u0a1c\u0a3c\u0a30 \u0a06\u0a09\u0a23 \u0a32\u0a71\u0a17\u0a40,\u0a07\u0a38\u0a3c\u0a15 \u0a2e\u0a48\u0a28\u0a42\u0a70 \u0a2c\u0a41\u0a39\u0a24 \u0a05\u0a70\u0a26\u0a30 \u0a24\u0a71\u0a15 \u0a24\u0a4b\u0a5c \u0a17\u0a3f\u0a06\u2026\u2026!!!!",false,true));
        al_hindi.add(new ModelClass(22,"\u0a15\u0a3e\u0a38\u0a3c !\u0a38\u0a41\u0a2a\u0a28\u0a47 \u0a39\u0a15\u0a40\u0a15\u0a24 \u0a39\u0a41\u0a70\u0a26\u0a47 \u0a24\u0a3e \u0a2e\u0a48\u0a02 \u0a39\u0a30 \u0a38\u0a41\u0a2a\u0a28\u0a47 \u0a35\u0a3f\u0a71\u0a1a \u0a24\u0a48\u0a28\u0a42\u0a70 \u0a35\u0a47\u0a16\u0a3f\u0a06 \u0a15\u0a30\u0a26\u0a3e\u2026.\u0a15\u0a3e\u0a38\u0a3c !\u0a1c\u0a3f\u0a70\u0a26\u0a17\u0a40 \u0a35\u0a3f\u0a71\u0a1a \u0a39\u0a30 \u0a26\u0a41\u0a06 \u0a2a\u0a42\u0a30\u0a40 \u0a39\u0a41\u0a70\u0a26\u0a40 \u0a24\u0a3e\u0a02 \u0a2e\u0a48\u0a02 \u0a39\u0a30 \u0a26\u0a41\u0a06 \u0a35\u0a3f\u0a71\u0a1a \u0a24\u0a48\u0a28\u0a42\u0a70 \u0a2e\u0a70\u0a17\u0a3f\u0a06 \u0a15\u0a30\u0a26\u0a3e\u2026",false,true));
        al_hindi.add(new ModelClass(23,"\u0a17\u0a71\u0a32 \u0a07\u0a39 \u0a28\u0a39\u0a40\u0a02 \u0a15\u0a3f \u0a24\u0a42\u0a70 \u0a2c\u0a47-\u0a35\u0a2b\u0a3e\u0a08 \u0a15\u0a40\u0a24\u0a40 \u2026 \u0a17\u0a71\u0a32 \u0a07\u0a39 \u0a39\u0a48 \u0a15\u0a3f \u0a24\u0a47\u0a30\u0a47 \u0a35\u0a3e\u0a05\u0a26\u0a47 \u0a15\u0a71\u0a1a\u0a47 \u0a28\u0a3f\u0a15\u0a32\u0a47 \u2026..\u0a26\u0a41\u0a71\u0a16 \u0a07\u0a39 \u0a28\u0a39\u0a40\u0a02 \u0a15\u0a3f \u0a24\u0a42\u0a70 \u0a1d\u0a42\u0a20\u0a40 \u0a28\u0a3f\u0a15\u0a32\u0a40, \u0a26\u0a41\u0a71\u0a16 \u0a07\u0a39 \u0a39\u0a48 \u0a15\u0a3f \u0a32\u0a4b\u0a15 \u0a38\u0a71\u0a1a\u0a47 \u0a28\u0a3f\u0a15\u0a32\u0a47\u2026",false,true));
        al_hindi.add(new ModelClass(24,"\u0a39\u0a4c\u0a32\u0a40-\u0a39\u0a4c\u0a32\u0a40 \u0a1b\u0a71\u0a21 \u0a1c\u0a3e\u0a35\u0a3e\u0a02\u0a17\u0a47.. \u0a2a\u0a40\u0a5c\u0a3e\u0a02 \u0a26\u0a47 \u0a15\u0a08 \u0a38\u0a3c\u0a39\u0a3f\u0a30\u0a3e\u0a02 \u0a28\u0a42\u0a70\u2026 \u0a32\u0a42\u0a23 \u0a26\u0a40\u0a06\u0a02 \u0a38\u0a5c\u0a15\u0a3e\u0a02 \u0a24\u0a47 \u0a24\u0a41\u0a30 \u0a2a\u0a0f\u0a02\u2026 \u0a32\u0a48 \u0a15\u0a47 \u0a1c\u0a16\u0a2e\u0a40\u0a02 \u0a2a\u0a48\u0a30\u0a3e\u0a02 \u0a28\u0a42\u0a70..",false,true));
        // Same constructor as above with the final flag false for every al_english entry, and ids
        // carrying on from 25 to keep them distinct from al_hindi.
        al_english.add(new ModelClass(25,"When life gives you a hundred reasons to cry, show life that you have a thousand reasons to smile.",false,false));
        al_english.add(new ModelClass(26,"In the end, it's not going to matter how many breaths you took, but how many moments took your breath away.",false,false));
        al_english.add(new ModelClass(27,"When one door closes, another opens; but we often look so long and so regretfully upon the closed-door that we do not see the one that has opened for us.",false,false));
        al_english.add(new ModelClass(28,"Life's not always fair. Sometimes you can get a splinter even sliding down a rainbow.",false,false));
        al_english.add(new ModelClass(29,"Forgive, O Lord, my little jokes on Thee, And I'll forgive Thy great big one on me.",false,false));
        al_english.add(new ModelClass(30,"I think I've discovered the secret of life - you just hang around until you get used to it.",false,false));
        al_english.add(new ModelClass(31,"Life is a great big canvas, and you should throw all the paint on it you can.",false,false));
        al_english.add(new ModelClass(32,"The cost of living is going up, and the chance of living is going down.",false,false));
        al_english.add(new ModelClass(33,"Only a life lived for others is a life worthwhile.",false,false));
        al_english.add(new ModelClass(34,"The only rule is don't be boring and dress cute wherever you go. Life is too short to blend in.",false,false));
        al_english.add(new ModelClass(35,"Don't try to be what you're not. If you're nervous, be nervous. If you're shy, be shy. It's cute",false,false));
        al_english.add(new ModelClass(36,"When I tell you I love you, I am not saying it out of habit, I am reminding you that you are my life.",false,false));
        al_english.add(new ModelClass(37,"I don’t need paradise because I found you. I don’t need dreams because I already have you.",false,false));
        al_english.add(new ModelClass(38,"Everywhere I look I am reminded of your love. You are my world.",false,false));
        al_english.add(new ModelClass(39,"Love is not about how many days, weeks or months you’ve been together, it’s all about how much you love each other every day.",false,false));
        al_english.add(new ModelClass(40,"You are my paradise and I would happily get stranded on you for a lifetime.",false,false));
        al_english.add(new ModelClass(41,"I can’t stop thinking about you, today... tomorrow... always.",false,false));
        al_english.add(new ModelClass(42,"When I look into your eyes I see the mirror of my soul.",false,false));
        al_english.add(new ModelClass(43,"I am so totally, completely, overwhelmingly, eye-poppingly, life-changingly, spectacularly, passionately, deliciously in love with you.",false,false));
        al_english.add(new ModelClass(44,"My angel, my life, my entire world, you’re the one that I want, the one that I need, let me be with you always, my love, my everything.",false,false));
        al_english.add(new ModelClass(45,"Walk with me through life...and I’ll have everything I’ll need for the journey.",false,false));
        al_english.add(new ModelClass(46,"I may not be your first date, kiss or love...but I want to be your last everything.",false,false));
        al_english.add(new ModelClass(47,"The sun is up, the sky is blue, today is beautiful and so are you.",false,false));
        al_english.add(new ModelClass(48,"If I had a flower for every time I thought of you, I could walk in my garden forever.",false,false));
        al_english.add(new ModelClass(49,"Together with you is my favorite place to be.",false,false));


        // Switches to the English set: the selected tab turns black, the other grey, and fav marks
        // favourites in al_english and pushes it into the same adapter.
        tv_english.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Set first so that a later onResume refreshes the English set rather than
                // al_hindi.
                ishindishown = false;
                tv_english.setTextColor(Color.BLACK);
                tv_hindi.setTextColor(Color.parseColor("#A09D9D"));
                fav(al_english);
            }
        });
        // Mirror of the English tab handler; it restores al_hindi with its favourite flags read
        // again from storage.
        tv_hindi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ishindishown = true;

                tv_english.setTextColor(Color.parseColor("#A09D9D"));
                tv_hindi.setTextColor(Color.BLACK);
                fav(al_hindi);
            }
        });

        // A span count of 1 makes the grid a single column, laid out like a plain vertical list.
        rv_msglsit.setLayoutManager(new GridLayoutManager(this, 1));
        // Starts with al_hindi, matching the initial value of ishindishown. The callbacks carry
        // the adapter's current list, so the same handlers serve both sets.
        msgListAdapter = new MsgListAdapter(this, al_hindi, new MsgListAdapter.MsgListCallback() {
            @Override
            public void onItemClicked(int pos, ArrayList<ModelClass> al) {


                // A new list rather than clearing the old one, so any list object handed out
                // before is not changed under its holder.
                al_msg = new ArrayList<>();
                al_msg.addAll(al);


                Intent i = new Intent(MsgListActivity.this, MsgPagerList.class);
                i.putExtra("pos", pos);
                // The list travels as a Gson JSON string; pos is the row index inside that list,
                // which the pager screen receives along with it.
                i.putExtra("array", new Gson().toJson(al_msg));
                startActivity(i);


            }

            @Override
            public void onFav(int pos, ArrayList<ModelClass> al) {

                favunfav(al,pos);
            }
        },ishindi,true);

        rv_msglsit.setAdapter(msgListAdapter);
        // Tells the RecyclerView that content changes do not alter its own size, so it can skip
        // some layout passes when items change.
        rv_msglsit.setHasFixedSize(true);
        // Lets a scrolling parent in the layout, if any, handle scrolling instead of the list
        // itself.
        rv_msglsit.setNestedScrollingEnabled(false);

    }
    /**
     * Starts the Mobile Ads SDK and requests one banner for the adView in the layout.
     */
    public void loadadvert(){
        // The app id comes from the MobileAds string resource, so changing ad accounts needs no
        // code change.
        MobileAds.initialize(MsgListActivity.this, getResources().getString(R.string.MobileAds));

        mAdView = findViewById(R.id.adView);
        adRequest = new AdRequest.Builder().build();
        // loadAd returns at once; the banner fills in when the network request completes.
        mAdView.loadAd(adRequest);
    }

    // Marks each message as favourite if its position is stored under "msg"
    public void fav(ArrayList<ModelClass>modellist){
        String json;
        // Reads the JSON of stored favourite ids written by favunfav.
        json = LocalData.getString(MsgListActivity.this, "msg", "");
        // Gson cannot see the element type of a generic list at runtime, so this TypeToken
        // subclass carries ArrayList<Integer> to fromJson.
        Type type=new TypeToken<ArrayList<Integer>>(){}.getType();

        // Replaces the field every time, so favourites changed on another screen are picked up
        // here.
        al_fav = new Gson().fromJson(json, type);

        // When parsing yields null, an empty list is used, so every message ends up unmarked and
        // the loops below stay valid.
        if (al_fav == null) {
            al_fav = new ArrayList<>();
        }

        // Compares each message id with each stored id. For example, with stored ids [26, 3] and
        // al_english, the message with id 26 at row 1 is marked and the other 24 rows are cleared.
        for (int i = 0; i < modellist.size(); i++) {
            boolean isfav = false;
            for (int j = 0; j < al_fav.size(); j++) {
                if(modellist.get(i).getPos() == al_fav.get(j)){
                    isfav =true;
                    break;
                }
            }

            // The flag is cleared as well as set, because the same list objects are reused and may
            // still carry a flag from an earlier pass.
            if (isfav){
                modellist.get(i).setIsfav(true);
            }else {
                modellist.get(i).setIsfav(false);
            }
        }
        // Hands the updated list to the adapter; it is the same list object whose items were just
        // changed.
        msgListAdapter.setitem(modellist);

    }
    // Toggles the favourite state of the message and persists both lists
    public void favunfav(ArrayList<ModelClass>modellist,int pos)
    {
        String json;
        // Reads the stored favourite messages; unlike fav, this method does not reload "msg" and
        // uses al_fav as it already is in memory.
        json = LocalData.getString(MsgListActivity.this, "favmsg", "");
        // TypeToken for the generic message list, for the same reason as in fav.
        Type type=new TypeToken<ArrayList<ModelClass>>(){}.getType();

        // Parsing builds new ModelClass objects, so the stored favourites are separate from the
        // objects held in al_hindi or al_english.
        al_favmsg = new Gson().fromJson(json, type);



        // Nothing stored or unparseable JSON leaves null; an empty list keeps the add and remove
        // calls below valid.
        if (al_favmsg == null) {
            al_favmsg = new ArrayList<>();
        }

        boolean isfav = false;
        // pos is the row index within modellist, while getPos() is the message's own id. Only the
        // id is stored, so the row index is never persisted. For example, row 3 of the English
        // list has id 28.
        int position = modellist.get(pos).getPos();
        // Looks for the id among the stored ids. Example: with al_fav [26] and a tap on row 0 of
        // al_english (id 25), no match is found, so the id is appended below and al_fav becomes
        // [26, 25].
        for (int j = 0; j < al_fav.size(); j++) {
            if(position == al_fav.get(j)){
                // Removing the same index from both lists keeps them aligned, since entries are
                // only ever added to and removed from the two lists together.
                al_fav.remove(j);
                al_favmsg.remove(j);
                isfav =true;
                // Stops after the first match; each id is added only when it is absent, so a
                // second copy is not expected.
                break;
            }
        }

        // A found id means the message was a favourite, so it is now cleared; tapping id 25 again
        // in the example finds it at index 1 and removes it from both lists.
        if (isfav){
            modellist.get(pos).setIsfav(false);
        }else {
            // New favourites go to the end of both lists, keeping index order shared between them.
            al_fav.add(position);
            al_favmsg.add(modellist.get(pos));
            modellist.get(pos).setIsfav(true);
        }


        // Both lists are written after every toggle, so the stored ids and messages stay in step
        // and fav sees the change on its next read.
        LocalData.setString(MsgListActivity.this, "msg", new Gson().toJson(al_fav));
        LocalData.setString(MsgListActivity.this, "favmsg", new Gson().toJson(al_favmsg));
        // Refreshes the adapter with the list whose flag was just flipped.
        msgListAdapter.setitem(modellist);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume also runs right after onCreate, so this makes the first marking of the list.
        // ishindishown starts true, which matches the adapter being built with al_hindi. On later
        // resumes, favourites changed on another screen are read again for whichever language was
        // last picked.
        if(ishindishown){
            // Runs fav for the visible set, which also reloads al_fav so favunfav starts from the
            // stored ids.
            fav(al_hindi);
        }else {
            // The English set is refreshed only when its tab was the last one selected.
            fav(al_english);
        }

    }
}
