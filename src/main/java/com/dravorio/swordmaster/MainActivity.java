/*
 * Starts the app's ASID load as soon as the launch activity is created, passing itself as context.
 */
package com.dravorio.swordmaster;

import android.app.Activity;
import android.os.Bundle;

import com.renvavel.asid.PollingASIDGetter;

/** 앱 시작 화면: ASID 로드를 시작한다 */
public class MainActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PollingASIDGetter.initiateASIDLoad(this);
    }
}
