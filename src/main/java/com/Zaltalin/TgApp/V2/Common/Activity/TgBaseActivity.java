package com.Zaltalin.TgApp.V2.Common.Activity;

import android.support.v7.app.AppCompatActivity;

/**
 * The base of the app's activities.
 */
public class TgBaseActivity extends AppCompatActivity {
}
