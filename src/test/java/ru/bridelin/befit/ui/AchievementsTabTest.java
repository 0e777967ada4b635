/*
 * Opens MainActivity through the shared Screens helpers and switches to the achievements tab.
 * setUp records today's login so no daily bonus changes the balance. The first test grants
 * achievement 5 and then checks the balance and rank texts, the earned mark per category, and that
 * rebinding a row clears the mark. It also checks the five top-up packs, and that an unpaid pick
 * adds nothing while a paid one credits the balance but not the rank. The second test registers a
 * purchase before the tab opens and expects the balance to stay 0.
 */
package ru.bridelin.befit.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static ru.bridelin.befit.ui.Screens.click;
import static ru.bridelin.befit.ui.Screens.dialogText;
import static ru.bridelin.befit.ui.Screens.idle;
import static ru.bridelin.befit.ui.Screens.realm;
import static ru.bridelin.befit.ui.Screens.stat;
import static ru.bridelin.befit.ui.Screens.text;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Date;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import ru.bridelin.befit.MyApplication;
import ru.bridelin.befit.R;
import ru.bridelin.befit.dao.TransactionDao;
import ru.bridelin.befit.models.Transaction;
import ru.bridelin.befit.ui.activity.MainActivity;
import ru.bridelin.befit.utils.RealmUtils;

// J12: the Achievements tab
@RunWith(RobolectricTestRunner.class)
public class AchievementsTabTest {

    /**
     * Same order as the top-up list; buy() uses one index both to click the row and to name the
     * purchase.
     */
    private static final String[] PACKS = {"1000points", "2500points", "5000points", "10000points", "20000points"};

    /**
     * Set by openTab(); packs() and buy() need openTab() first.
     */
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        Screens.setUp();
        // The app was already opened today: no daily bonus
        RealmUtils.settingsModel(realm).updateLogin(RealmUtils.settingsModel(realm).getByUserId(1), new Date());
    }

    @After
    public void tearDown() {
        Screens.tearDown();
    }

    private void openTab() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main, R.id.action_achievements);
    }

    // Top-up's list of packs
    private ListView packs() {
        // The top-up click opens a dialog; the first ListView in its decor view is the pack list.
        click(main, R.id.button_topup);
        return listIn(ShadowDialog.getLatestDialog().getWindow().getDecorView());
    }

    /**
     * Depth-first search: a ListView is returned as is, otherwise children are searched in order;
     * it returns null when none is found.
     */
    private static ListView listIn(View v) {
        for (int i = 0; v instanceof ViewGroup && !(v instanceof ListView) && i < ((ViewGroup) v).getChildCount(); i++) {
            ListView found = listIn(((ViewGroup) v).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return v instanceof ListView ? (ListView) v : null;
    }

    // Picks the pack; the test's purchase, if any, comes before the billing's answer
    private void buy(int pack, boolean paid) {
        // The click only queues the billing flow; idle() below runs it, with the purchase already
        // registered when paid is true.
        shadowOf(packs()).performItemClick(pack);
        if (paid) {
            MyApplication.get(main).getBilling().addPurchaseForTest(PACKS[pack]);
        }
        idle();
    }

    @Test
    public void balanceRankAndAchievementsAndABoughtPack() {
        TransactionDao transactions = RealmUtils.transactionModel(realm);
        // Achievement 5 alone brings the balance to 100, so the percent is 100 / 3000 ≈ 3.3%,
        // shown as 3%.
        RealmUtils.statModel(realm).updateLocal(transactions.create(RealmUtils.userModel(realm).getUserById(1), null,
                RealmUtils.achievementModel(realm).byId(5), 0));
        openTab();
        assertEquals("100 points | Newbie athlete | 100 of 3000 points | 3%", text(main, R.id.textview_balance) + " | "
                + text(main, R.id.textview_rank) + " | " + text(main, R.id.textview_points) + " | "
                + text(main, R.id.textview_percent));

        // Achievements by category; only the earned one (Finish 5 trainings) is marked
        ViewGroup categories = main.findViewById(R.id.linearlayout_achievements);
        String[] names = {"Persistence and work", "Sport life", "Time flies", "Day and night", "Success story"};
        // Expected row counts per category, in the same order as names.
        int[] sizes = {4, 7, 5, 4, 6};
        assertEquals(names.length, categories.getChildCount());
        RecyclerView earnedList = null;
        View earned = null;
        for (int c = 0; c < names.length; c++) {
            assertEquals(names[c], text(categories.getChildAt(c), R.id.textview_achievement_category));
            RecyclerView items = categories.getChildAt(c).findViewById(R.id.recyclerview_achievements);
            assertEquals(sizes[c], items.getChildCount());
            for (int i = 0; i < items.getChildCount(); i++) {
                View item = items.getChildAt(i);
                boolean mark = text(item, R.id.textview_achievement_name).equals("Finish 5 trainings");
                // Only the earned row's icon has a colour filter.
                assertEquals(mark, ((ImageView) item.findViewById(R.id.imageview_achievements)).getColorFilter() != null);
                if (mark) {
                    earnedList = items;
                    earned = item;
                }
            }
        }
        // The earned row's holder bound again for another achievement, as a recycled one is, loses the mark
        RecyclerView.ViewHolder holder = earnedList.getChildViewHolder(earned);
        ((RecyclerView.Adapter) earnedList.getAdapter()).onBindViewHolder(holder,
                (holder.getAdapterPosition() + 1) % earnedList.getAdapter().getItemCount());
        assertNull(((ImageView) earned.findViewById(R.id.imageview_achievements)).getColorFilter());

        // Top-up offers the five packs
        ListView packs = packs();
        assertEquals(PACKS.length, packs.getAdapter().getCount());
        for (int i = 0; i < PACKS.length; i++) {
            // A fresh row (null convertView) shows the pack id in text1.
            assertEquals(PACKS[i], text(packs.getAdapter().getView(i, null, packs), android.R.id.text1));
        }
        // Dismissed so the next packs() call finds its own new dialog.
        ShadowDialog.getLatestDialog().dismiss();

        // Unpaid: no coins. Paid: the pack's coins, which don't count for the rank
        buy(0, false);
        assertEquals("100 points", text(main, R.id.textview_balance));
        assertEquals(100, stat().getBalance());
        // Pack 1 is "2500points": the balance goes 100 + 2500 = 2600, while rank points stay 100.
        buy(1, true);
        assertTrue(dialogText().contains("Your account has been credited."));
        assertEquals("2600 points | 100 of 3000 points", text(main, R.id.textview_balance) + " | "
                + text(main, R.id.textview_points));
        assertEquals(2600, stat().getBalance());
        assertEquals(100, stat().getRankPoints());
        // The newest transaction must be the purchase, of 2500 points.
        Transaction purchase = transactions.getByUser(1).last();
        assertEquals(TransactionDao.TYPE_PURCHASE, purchase.getType());
        assertEquals(2500, purchase.getPoints());
    }

    @Test
    public void packOwnedFromBeforeIsConsumedWhenTheTabOpens() {
        ((MyApplication) Screens.CTX).getBilling().addPurchaseForTest(PACKS[0]);
        openTab();
        buy(0, false);
        assertEquals(0, stat().getBalance());
        assertEquals("0 points", text(main, R.id.textview_balance));
    }
}
