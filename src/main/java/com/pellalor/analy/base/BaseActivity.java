/*
 * Base activity that applies the SettingUtils language to each subclass's context and binds
 * ButterKnife views.
 */
package com.pellalor.analy.base;

import android.content.Context;
import android.os.Bundle;
import android.os.PersistableBundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.pellalor.analy.utils.SettingUtils;

public class BaseActivity extends AppCompatActivity {
    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(SettingUtils.setLanguage(newBase));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState, @Nullable PersistableBundle persistentState) {
        super.onCreate(savedInstanceState, persistentState);
        // Binding happens only in this two-argument onCreate, which the framework calls for
        // activities with a persistable mode; the one-argument onCreate is not overridden.
        ButterKnife.bind(this);
    }
}
