// Stand-in for the IM cloud SDK's ECDeviceType: the kind of device an account is signed in on.
package com.yuntongxun.ecsdk;

public enum ECDeviceType {
	ANDROID_PHONE, ANDROID_PAD, IPHONE, IPAD, PC, WEB, UN_KNOW
}
