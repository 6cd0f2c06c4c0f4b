/*
 * Adds nothing of its own and inherits all behaviour from UnityPlayerNativeActivity.
 */
package com.welsalia.heroesrallyol;

public class UnityPlayerActivity extends UnityPlayerNativeActivity {
}
