/*
 * Wraps LocalBroadcastManager so receivers can be registered for the DownComplete action and
 * removed again, either one at a time or as a list.
 */
package com.belsara.jfmember.method;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.support.v4.content.LocalBroadcastManager;

import java.util.List;

public class BroadcastAPI {
	
	private static BroadcastAPI broadcastAPI;
	public final static String EVENT_DOWNCOMPLETE = "DownComplete";
	public static LocalBroadcastManager broadcastManager = null;
	private static Context context;
	/**
	 * Call this before any other method, since it sets the static manager and context they use.
	 * The manager is built from the first context only, while the stored context is replaced on
	 * every call.
	 */
	public static BroadcastAPI getInstance(Context context){
		if(broadcastAPI == null){
			broadcastAPI = new BroadcastAPI();
		}if( broadcastManager == null){
			broadcastManager = LocalBroadcastManager.getInstance(context);
		}
		BroadcastAPI.context = context;
		return broadcastAPI;
	}

	public void unRegisterReceiver(BroadcastReceiver broadcastReceiver){
		LocalBroadcastManager.getInstance(context).unregisterReceiver(broadcastReceiver);
	}

	public void unRegisterReceiver(List<BroadcastReceiver> broadcastReceivers){
		// A null or empty list does nothing.
		if(broadcastReceivers != null && broadcastReceivers.size() > 0){
			for (BroadcastReceiver broadcastReceiver:broadcastReceivers){
				unRegisterReceiver(broadcastReceiver);
			}
		}
	}
	
	public void onDownComplete(BroadcastReceiver downCompleteReceiver){
		broadcastManager.registerReceiver(downCompleteReceiver, new IntentFilter(EVENT_DOWNCOMPLETE));
	}
	
}
