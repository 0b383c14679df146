package com.pellalor.analy.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.pellalor.analy.R;
import com.pellalor.analy.TestSupport;
import com.pellalor.analy.bean.realmBean.InsUserInfo;
import com.pellalor.analy.ui.activity.HomeActivity;

import io.realm.Realm;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class TrendOfflineTest {

    @BeforeClass
    public static void server() throws Exception {
        TestSupport.startServer(TestSupport.SAMPLE);
    }

    /** Without an active network the refresh does not start and a dialog says so. */
    @Test
    public void offlineStartShowsTheNetworkDialogAndRequestsNothing() throws Exception {
        TestSupport.storeSession("1001", "sess-1001-a7f3", "mia.frames", false);
        Context app = RuntimeEnvironment.getApplication();
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        TestSupport.startHome();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(app.getString(R.string.dialog_network_msg),
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        assertFalse(HomeActivity.isLoading);
        assertEquals(0, Realm.getDefaultInstance().where(InsUserInfo.class).count());
    }
}
