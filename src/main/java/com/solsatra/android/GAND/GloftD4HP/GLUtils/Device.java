/*
 * Reads the device id from the TelephonyManager of SUtils' context, which SUtils.setContext must
 * have set first; any exception, including one from a missing context, is swallowed.
 */
package com.solsatra.android.GAND.GloftD4HP.GLUtils;

import android.content.Context;
import android.telephony.TelephonyManager;

public class Device
{
	/**
	 * The telephony device id, or "" when the device has none or does not give it.
	 */
	public static String getDeviceId()
	{
		try
		{
			String deviceId = ((TelephonyManager) SUtils.getContext().getSystemService(Context.TELEPHONY_SERVICE)).getDeviceId();
			if (deviceId != null)
				return deviceId;
		}
		catch (Exception exception)
		{
		}
		return "";
	}
}
