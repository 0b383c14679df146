/*
 * Picks a title and a text string resource from the page_type extra and shows them under a toolbar
 * whose up button closes the screen.
 */
package com.pellalor.analy.ui.activity;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.pellalor.analy.R;
import com.pellalor.analy.base.BaseActivity;

/**
 * Shows the page that page_type names: 1990 the privacy policy, 1991 the terms of service, none
 * the help page.
 */
public class PrivacyActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy);
        Toolbar toolbar = findViewById(R.id.tb_privacy);
        setSupportActionBar(toolbar);
        // The layout's toolbar was just installed as the action bar, so the up arrow enabled here
        // is reported to onOptionsItemSelected as android.R.id.home.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        int title;
        int text;
        // A missing extra reads as 0, so it falls to the help page, like any other value that is
        // neither 1990 nor 1991.
        switch (getIntent().getIntExtra("page_type", 0)) {
            case 1990:
                title = R.string.privacy_policy_title;
                text = R.string.privacy_policy_text;
                break;
            case 1991:
                title = R.string.privacy_terms_title;
                text = R.string.privacy_terms_text;
                break;
            default:
                title = R.string.privacy_help_title;
                text = R.string.privacy_help_text;
                break;
        }
        setTitle(getString(title));
        ((TextView) findViewById(R.id.tv_privacy)).setText(text);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the up arrow is handled here, by closing this screen; every other item goes to the
        // base class.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
