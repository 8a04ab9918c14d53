/*
 * Stand-in for Anko (no longer served): the one form the app calls, activity.startActivity<T>().
 */
package org.jetbrains.anko

import android.app.Activity
import android.content.Context
import android.content.Intent

inline fun <reified T : Activity> Context.startActivity() = startActivity(Intent(this, T::class.java))
