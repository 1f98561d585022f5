/*
 * Shows a list of messages one per page in a swipeable pager, opening at a chosen message. The
 * list comes as a Gson JSON string in the "array" extra, and the start index comes in "pos", which
 * defaults to 0. Each page is a padded TextView that is built when the pager asks for it and
 * removed when the pager drops it.
 */
package com.ki.videostatus.new_page;

import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ki.videostatus.R;
import com.ki.videostatus.Rest.ModelClass;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class MsgPagerList extends AppCompatActivity {

    @BindView(R.id.viewpager)
    ViewPager viewpager;
    ArrayList<ModelClass> al_msg;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_msg_pager_list);
        ButterKnife.bind(this);

        // The TypeToken keeps the element type, so Gson builds ModelClass objects instead of
        // generic maps.
        Type type = new TypeToken<ArrayList<ModelClass>>(){}.getType();
        al_msg = new Gson().fromJson(getIntent().getStringExtra("array"), type);

        viewpager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return al_msg.size();
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                TextView tv_msg = new TextView(MsgPagerList.this);
                tv_msg.setPadding(48, 48, 48, 48);
                tv_msg.setText(al_msg.get(position).getMsg());
                // The page has to be added to the container and returned; isViewFromObject then
                // matches it to its key by identity.
                container.addView(tv_msg);
                return tv_msg;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                // The key object is the page view itself, so this removes exactly the view that
                // instantiateItem added.
                container.removeView((View) object);
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }
        });
        // Runs after the adapter is set so the pages exist; for example "pos" 3 opens on the
        // fourth message.
        viewpager.setCurrentItem(getIntent().getIntExtra("pos", 0));
    }
}
