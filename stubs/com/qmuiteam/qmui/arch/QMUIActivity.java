/*
 * Stand-in for QMUI's arch module, which no registry serves: a plain AppCompatActivity.
 */
package com.qmuiteam.qmui.arch;

import androidx.appcompat.app.AppCompatActivity;

public class QMUIActivity extends AppCompatActivity {
}
