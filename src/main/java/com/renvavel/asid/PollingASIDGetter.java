package com.renvavel.asid;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.appset.AppSet;
import com.google.android.gms.appset.AppSetIdClient;
import com.google.android.gms.appset.AppSetIdInfo;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/**
 * ASID 로더 (Polling 방식)
 * 
 * [목적]
 *   비동기로 ASID를 조회하여 캐시에 저장.
 * 
 * [사용법]
 *   1. 로드 시작: PollingASIDGetter.initiateASIDLoad(context);
 *   2. ASID 조회: PollingASIDGetter.getASID()
 *   3. 로드 완료 확인: PollingASIDGetter.isLoaded()
 * 
 * [스레드 안전성]
 *   volatile 변수 사용으로 다른 스레드에서도 최신 값이 보임
 */
public class PollingASIDGetter {
    
    private static final String TAG = "PollingASID";
    
    /**
     * Stays empty until a load finishes, and is reset to empty when a load fails.
     */
    private static volatile String s_appSetId = "";
    private static volatile boolean s_isLoaded = false;
    
    private PollingASIDGetter() {
        // 인스턴스 생성 방지
    }
    
    /**
     * ASID 로드 시작
     * 비동기로 동작하므로 즉시 반환됨
     * 
     * @param context 컨텍스트
     */
    public static void initiateASIDLoad(final Context context) {
        // Only a finished load short-circuits. A call made while a request is still pending starts
        // another request, and the last completion wins.
        if (s_isLoaded) {
            Log.d(TAG, "ASID is already loaded.");
            return;
        }
        
        Log.i(TAG, "Initiating ASID load asynchronously...");
        
        AppSetIdClient client = AppSet.getClient(context);
        Task<AppSetIdInfo> task = client.getAppSetIdInfo();
        
        task.addOnCompleteListener(new OnCompleteListener<AppSetIdInfo>() {
            @Override
            public void onComplete(Task<AppSetIdInfo> task) {
                if (task.isSuccessful()) {
                    AppSetIdInfo info = task.getResult();
                    s_appSetId = info.getId();
                    Log.i(TAG, "ASID Load Success: " + s_appSetId);
                } else {
                    Log.e(TAG, "ASID Load Failed: " + task.getException().getMessage());
                    s_appSetId = "";
                }
                // Set even on failure, so isLoaded means the attempt finished, not that an id
                // exists. It is written after s_appSetId, so a reader that sees true also sees
                // that id.
                s_isLoaded = true;
            }
        });
    }
    
    /**
     * ASID 로드 완료 여부 확인
     * 
     * @return 로드 완료 여부
     */
    public static boolean isLoaded() {
        return s_isLoaded;
    }
    
    /**
     * 캐시된 ASID 반환
     * 
     * @return ASID 문자열 (로드 전이면 빈 문자열)
     */
    public static String getASID() {
        return s_appSetId;
    }
}
