/*
 * Runs MsgListActivity under Robolectric to check the language tabs, the favourite toggle and how
 * it is stored in preferences, restoring after resume, and opening a message in MsgPagerList. The
 * helpers open the activity through its full lifecycle, scroll a row into place and run the main
 * looper so that its view holder exists, then read the row's text or which drawable its heart
 * uses. Preferences carry over between activities within one test, so a second open shows what the
 * first one stored.
 */
package com.ki.videostatus.ui_msg;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.ki.videostatus.R;
import com.ki.videostatus.Rest.ModelClass;
import com.ki.videostatus.helper.LocalData;
import com.ki.videostatus.new_page.MsgPagerList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MsgListActivityTest {

    /**
     * setup() runs create, start, resume and visible; each call builds a new activity.
     */
    private static MsgListActivity open() {
        return Robolectric.buildActivity(MsgListActivity.class).setup().get();
    }

    /**
     * The RecyclerView lays out on the main looper; without idle, findViewHolderForAdapterPosition
     * returns null for rows that were off screen.
     */
    private static View row(MsgListActivity activity, int pos) {
        activity.rv_msglsit.scrollToPosition(pos);
        shadowOf(Looper.getMainLooper()).idle();
        return activity.rv_msglsit.findViewHolderForAdapterPosition(pos).itemView;
    }

    private static String rowText(MsgListActivity activity, int pos) {
        return ((TextView) row(activity, pos).findViewById(R.id.tv_msg)).getText().toString();
    }

    private static boolean marked(MsgListActivity activity, int pos) {
        ImageView fav = row(activity, pos).findViewById(R.id.iv_fav);
        return shadowOf(fav.getDrawable()).getCreatedFromResId() == R.drawable.ic_fav;
    }

    /**
     * Scrolls to every item in turn through row(), so rows beyond the first screen are counted
     * too.
     */
    private static int markedRows(MsgListActivity activity) {
        int count = 0;
        for (int i = 0; i < activity.rv_msglsit.getAdapter().getItemCount(); i++) {
            count += marked(activity, i) ? 1 : 0;
        }
        return count;
    }

    @Test
    public void opensOnHindiListAndAsksForStorage() {
        MsgListActivity activity = open();

        // The selected tab is drawn in black; the Hindi list is shown first and has 25 messages.
        assertEquals(25, activity.rv_msglsit.getAdapter().getItemCount());
        assertEquals(Color.BLACK, activity.tv_hindi.getCurrentTextColor());
        assertEquals(activity.al_hindi.get(0).getMsg(), rowText(activity, 0));
        assertArrayEquals(new String[] {"android.permission.WRITE_EXTERNAL_STORAGE",
                        "android.permission.READ_EXTERNAL_STORAGE"},
                shadowOf(activity).getLastRequestedPermission().requestedPermissions);
    }

    @Test
    public void favouriteToggleIsStoredClearedAndKept() {
        MsgListActivity activity = open();
        // Preferences start empty in each test, so no row is marked yet.
        assertEquals(0, markedRows(activity));

        row(activity, 2).findViewById(R.id.iv_fav).performClick();
        assertTrue(marked(activity, 2));
        // "msg" holds a JSON array of ids, and Hindi row 2 has id 2; "favmsg" holds the marked
        // messages, including their text.
        assertEquals("[2]", LocalData.getString(activity, "msg", ""));
        assertTrue(LocalData.getString(activity, "favmsg", "").contains(activity.al_hindi.get(2).getMsg()));

        // A second tap on the same heart clears the mark, and both keys go back to an empty JSON
        // array.
        row(activity, 2).findViewById(R.id.iv_fav).performClick();
        assertFalse(marked(activity, 2));
        assertEquals("[]", LocalData.getString(activity, "msg", ""));
        assertEquals("[]", LocalData.getString(activity, "favmsg", ""));

        row(activity, 4).findViewById(R.id.iv_fav).performClick();
        // A new activity reads "msg" back, so row 4 is the only marked row.
        MsgListActivity again = open();
        assertTrue(marked(again, 4));
        assertEquals(1, markedRows(again));
    }

    @Test
    public void languageTabsSwapListsAndResumeKeepsThePickedOne() {
        // The controller is kept so that pause and resume can be driven later on the same
        // activity.
        ActivityController<MsgListActivity> controller = Robolectric.buildActivity(MsgListActivity.class).setup();
        MsgListActivity activity = controller.get();

        activity.tv_english.performClick();
        assertEquals(Color.BLACK, activity.tv_english.getCurrentTextColor());
        // The unselected tab turns grey (#A09D9D).
        assertEquals(Color.parseColor("#A09D9D"), activity.tv_hindi.getCurrentTextColor());
        assertEquals(25, activity.rv_msglsit.getAdapter().getItemCount());
        assertEquals(activity.al_english.get(0).getMsg(), rowText(activity, 0));

        // English row 0 has id 25: marking it must not mark any Hindi row.
        row(activity, 0).findViewById(R.id.iv_fav).performClick();
        activity.tv_hindi.performClick();
        assertEquals(Color.BLACK, activity.tv_hindi.getCurrentTextColor());
        assertEquals(activity.al_hindi.get(0).getMsg(), rowText(activity, 0));
        // The English mark was stored as id 25, outside the Hindi ids, so no Hindi row shows it.
        assertEquals(0, markedRows(activity));

        activity.tv_english.performClick();
        // Written straight to preferences: id 26 is English row 1 (25 + 1), and resume has to
        // rebuild the marks from this value while keeping the English tab selected.
        LocalData.setString(activity, "msg", "[26]");
        controller.pause().resume();
        assertEquals(activity.al_english.get(1).getMsg(), rowText(activity, 1));
        assertTrue(marked(activity, 1));
        assertFalse(marked(activity, 0));
    }

    @Test
    public void tapOnMessageOpensItInThePager() {
        MsgListActivity activity = open();
        activity.tv_english.performClick();
        row(activity, 3).performClick();

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(MsgPagerList.class.getName(), started.getComponent().getClassName());
        // "pos" is the row index 3, while the message's own id is 28 (25 + 3), as the next lines
        // show.
        assertEquals(3, started.getIntExtra("pos", -1));
        ModelClass[] array = new Gson().fromJson(started.getStringExtra("array"), ModelClass[].class);
        assertEquals(25, array.length);
        assertEquals(28, array[3].getPos());

        // Building the pager from the captured intent checks the JSON round trip of the whole
        // list.
        MsgPagerList pager = Robolectric.buildActivity(MsgPagerList.class, started).setup().get();
        ViewPager viewpager = pager.findViewById(R.id.viewpager);
        assertEquals(25, viewpager.getAdapter().getCount());
        assertEquals(3, viewpager.getCurrentItem());
        assertTrue(shown(viewpager, activity.al_english.get(3)));
        // false skips the scroll animation; idle lets the pager create and lay out the new page.
        viewpager.setCurrentItem(4, false);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown(viewpager, activity.al_english.get(4)));
    }

    /**
     * Finds the page holding the message's text and reports it as shown only if its left edge
     * equals the pager's scroll offset, meaning it is the page in view; a page that was never
     * created gives false.
     */
    private static boolean shown(ViewPager viewpager, ModelClass message) {
        for (int i = 0; i < viewpager.getChildCount(); i++) {
            TextView page = (TextView) viewpager.getChildAt(i);
            if (page.getText().toString().equals(message.getMsg())) {
                return page.getLeft() == viewpager.getScrollX();
            }
        }
        return false;
    }

    @Test
    public void backButtonFinishesTheList() {
        MsgListActivity activity = open();
        // The back arrow finishes the activity.
        activity.findViewById(R.id.iv_back).performClick();
        assertTrue(activity.isFinishing());
    }
}
