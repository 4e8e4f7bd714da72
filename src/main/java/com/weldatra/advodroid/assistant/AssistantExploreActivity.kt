/*
 * Shows AssistantExploreFragment straight in the window's content view, with no layout of its own.
 */
package com.weldatra.advodroid.assistant

import android.os.Bundle
import assistantexplore.AssistantExploreFragment
import base.BaseActivity

/**
 * The assistant's explore screen.
 */
class AssistantExploreActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only on first creation; a recreated activity gets the fragment back from the fragment
        // manager.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().add(android.R.id.content, AssistantExploreFragment()).commit()
        }
    }
}
