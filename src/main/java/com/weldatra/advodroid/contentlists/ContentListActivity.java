package com.weldatra.advodroid.contentlists;

import androidx.appcompat.app.AppCompatActivity;

/** A screen of content lists; the graph injects nothing into it. */
public class ContentListActivity extends AppCompatActivity {
}
