// Stand-in for the IM cloud SDK's ECDevice: a local login that needs a non-empty app key and token.
package com.yuntongxun.ecsdk;

import android.text.TextUtils;

public class ECDevice {

	public enum ECConnectState {
		CONNECT_FAILED, CONNECT_SUCCESS
	}

	/**
	 * Succeeds when both appKey and appToken are non-empty; there is no server to reach.
	 */
	public static ECConnectState login(String userId, String appKey, String appToken) {
		if (TextUtils.isEmpty(appKey) || TextUtils.isEmpty(appToken)) {
			return ECConnectState.CONNECT_FAILED;
		}
		return ECConnectState.CONNECT_SUCCESS;
	}
}
