/*
 * Checks the wallet's chart page against the chain server's price stubs for the day and month
 * ranges, then checks that the chosen range survives a fresh wallet activity. It also checks the
 * marker's text and the failure path when the server is gone. rows() rebuilds what the server
 * should answer from the same stub files, and assertChartHolds compares it point by point with the
 * chart's first data set. openChart waits for the tabs, which appear after the sync, and then for
 * the chart data.
 */
package org.priremex.lite.android.ui.main.wallet.graph;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.TextView;

import chainserver.ChainServer;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.math.BigDecimal;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.priremex.lite.android.R;
import org.priremex.lite.android.TestSupport;
import org.priremex.lite.android.ui.main.wallet.WalletActivity;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/**
 * Job 11: the wallet's chart page draws the server's price history for the chosen range, and the
 * range is kept for the next time the wallet opens.
 */
@RunWith(RobolectricTestRunner.class)
public class GraphTest {
    /**
     * A new server is started before the test and stopped after it. The test itself stops the
     * server earlier to provoke the failure toast.
     */
    private ChainServer server;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.startServer(1);
        TestSupport.storeWallet();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void chartShowsTheChosenRangeAndKeepsIt() throws Exception {
        ActivityController<WalletActivity> first = Robolectric.buildActivity(WalletActivity.class).setup();
        // Nothing chosen yet: the day range, 24 hours.
        openChart(first.get());
        // With a limit of 24, rows() returns 25 hourly points.
        assertChartHolds(chart(first.get()), "histohour.json", 24);

        first.get().findViewById(R.id.month).performClick();
        // The month range asks for 31 days, which means 32 points. The test waits for that count
        // because the old day data stays until the new answer arrives.
        TestSupport.waitFor(() -> chart(first.get()).getData().getDataSetByIndex(0).getEntryCount() == 32);
        assertChartHolds(chart(first.get()), "histoday.json", 31);
        // The stored range value for month is 2, and the next wallet opens with this stored value.
        assertEquals(2, TestSupport.prefs().getLastGraphData());
        // The first activity is destroyed before the second is built, so only the stored
        // preference carries the range over.
        first.pause().stop().destroy();

        WalletActivity again = Robolectric.buildActivity(WalletActivity.class).setup().get();
        openChart(again);
        assertChartHolds(chart(again), "histoday.json", 31);
        // The selected range button has a background and the unselected ones have none.
        assertNotNull(again.findViewById(R.id.month).getBackground());
        assertNull(again.findViewById(R.id.day).getBackground());

        // The marker shows the highlighted tenth point's price and date.
        chart(again).draw(new Canvas(Bitmap.createBitmap(360, 300, Bitmap.Config.ARGB_8888)));
        // Index 9 is the tenth of the 32 month points.
        JsonObject row = rows("histoday.json", 31).get(9).getAsJsonObject();
        View marker = (View) chart(again).getMarker();
        assertEquals("$" + new BigDecimal(row.get("high").getAsDouble()).setScale(2, BigDecimal.ROUND_CEILING),
                ((TextView) marker.findViewById(R.id.marker_price)).getText().toString());
        // Stub times are in seconds, so they are multiplied by 1000 for Date.
        assertEquals(new SimpleDateFormat("d MMM yyyy HH:mm", Locale.ENGLISH).format(new Date(row.get("time").getAsLong() * 1000L)),
                ((TextView) marker.findViewById(R.id.marker_date)).getText().toString());

        // A failed request toasts and hides the spinner.
        server.stop();
        again.findViewById(R.id.year).performClick();
        TestSupport.waitFor(() -> "Failed loading graphs data".equals(ShadowToast.getTextOfLatestToast()));
        // The spinner is hidden again after the failure, not left spinning.
        assertEquals(View.GONE, again.findViewById(R.id.progress_bar).getVisibility());
    }

    /**
     * Selects the chart tab once the wallet has synced and set up its pages, and waits for the
     * chart's data.
     */
    private static void openChart(WalletActivity wallet) throws Exception {
        TabLayout tabs = wallet.findViewById(R.id.main_tabs);
        // The wallet's top tabs count 2 once its pages are set up, and tab 1 is the chart.
        TestSupport.waitFor(() -> tabs.getTabCount() == 2);
        tabs.getTabAt(1).select();
        TestSupport.waitFor(() -> chart(wallet) != null && chart(wallet).getData() != null);
    }

    private static LineChart chart(WalletActivity wallet) {
        return wallet.findViewById(R.id.linechart);
    }

    /** The server answers the last limit + 1 rows of its price file, oldest first. */
    private static JsonArray rows(String file, int limit) throws Exception {
        // Reads the stub from stubs/data relative to the working directory, the same files the
        // server answers from.
        JsonArray all = JsonParser.parseString(new String(Files.readAllBytes(Paths.get("stubs/data", file)), "UTF-8"))
                .getAsJsonObject().getAsJsonArray("Data");
        JsonArray last = new JsonArray();
        // Starts at size - limit - 1 to keep the last limit + 1 rows. For 100 rows and limit 24 it
        // copies indices 75 to 99. A file with fewer rows gives a negative index, and get()
        // throws.
        for (int i = all.size() - limit - 1; i < all.size(); i++) {
            last.add(all.get(i));
        }
        return last;
    }

    private static void assertChartHolds(LineChart chart, String file, int limit) throws Exception {
        JsonArray rows = rows(file, limit);
        ILineDataSet set = chart.getData().getDataSetByIndex(0);
        assertEquals(rows.size(), set.getEntryCount());
        for (int i = 0; i < rows.size(); i++) {
            // The chart shows each high rounded up to cents.
            BigDecimal high = new BigDecimal(rows.get(i).getAsJsonObject().get("high").getAsDouble());
            // The delta is 0, so each point must equal the high rounded up to cents exactly as a
            // float.
            assertEquals(high.setScale(2, BigDecimal.ROUND_CEILING).floatValue(), set.getEntryForIndex(i).getY(), 0f);
        }
    }
}
