/*
 * Holds the current driver's identity, business type, country and coordinate, refreshed from an
 * ITrackerContext and an optional SessionInfo through update. Country and coordinate can be
 * written to SharedPreferences under keys built from the unprefixed driver id; isSameCountry and
 * isSameCoordinate compare the live values with whatever save last wrote.
 */
package com.didichuxing.tracklib;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.didichuxing.tracklib.util.KeyEncoder;
import com.didichuxing.tracklib.util.SpProvider;
import com.kuaidadi.dss.util.StringCodec;

public class DriverContext {
	private String token = null;
	private String driverId = null;
	private String sessionId;
	private int bizType = -1;
	private String countryCode;
	private String coordinate;
	private int dataSourceType;
	private String prefix = "";

	public void update(ITrackerContext ctx) {
		update(ctx, null);
	}

	/**
	 * Token, driver id, bizType and data source are overwritten on every call with a ctx, but
	 * country and coordinate are kept when ctx returns null for them, and sessionId is kept when
	 * no session is given.
	 */
	public void update(ITrackerContext ctx, SessionInfo session) {
		if (ctx != null) {
			this.token = ctx.getToken();
			this.driverId = ctx.getDriverId();
			this.bizType = ctx.getBizType();
			dataSourceType = ctx.getDataSourceType();
			Country country = ctx.getCountry();
			if (country != null) {
				this.countryCode = country.getCountryCode();
			}
			GPSCoordinate gpsCoordinate = ctx.getGPSCoordinate();
			if (gpsCoordinate != null) {
				this.coordinate = gpsCoordinate.getCoordinate();
			}

			// The prefix is only ever set here and later updates do not reset it, so once applied
			// it stays for this object's lifetime.
			if (ctx.getAppSource() == AppSource.DIDI_HITCHHIKING && bizType == Constants.BizTypes.BIZ_TYPE) {
				prefix = "C";
			}
		}

		if (session != null) {
			this.sessionId = session.getSessionId();
		}
	}

	public String getToken() {
		return token;
	}

	/**
	 * With prefix "C" and driverId "123" this returns "C123"; save and the load methods still use
	 * the unprefixed driverId.
	 */
	public String getDriverId() {
		if (TextUtils.isEmpty(prefix)) {
			return driverId;
		}
		return prefix + driverId;
	}

	public String getSessionId() {
		return sessionId;
	}

	public int getBizType() {
		return bizType;
	}

	public String getCountryCode() {
		return countryCode;
	}

	public String getCoordinate() {
		return coordinate;
	}

	public int getDataSourceType() {
		return dataSourceType;
	}

	/**
	 * Null or empty values are not written, so an earlier stored value stays; apply writes
	 * asynchronously.
	 */
	public void save(Context context) {
		SharedPreferences.Editor editor = SpProvider.getEditor(context);
		if (!TextUtils.isEmpty(countryCode)) {
			editor.putString(KeyEncoder.encode(driverId + Constants.KEY_DRIVER_COUNTRY),
					StringCodec.encode(countryCode));
		}
		if (!TextUtils.isEmpty(coordinate)) {
			editor.putString(KeyEncoder.encode(driverId + Constants.KEY_DRIVER_COORDINATE),
					StringCodec.encode(coordinate));
		}
		editor.apply();
	}

	private String loadSavedCountry(Context context) {
		SharedPreferences sp = SpProvider.getPreferences(context);
		String result = sp.getString(KeyEncoder.encode(driverId + Constants.KEY_DRIVER_COUNTRY), null);
		return StringCodec.decode(result);
	}

	private String loadSavedCoordinate(Context context) {
		SharedPreferences sp = SpProvider.getPreferences(context);
		String result = sp.getString(KeyEncoder.encode(driverId + Constants.KEY_DRIVER_COORDINATE), null);
		return StringCodec.decode(result);
	}

	/**
	 * @return true: 同一个国家, false: 不同国家
	 */
	public boolean isSameCountry(Context context) {
		String savedCountry = loadSavedCountry(context);
		// TextUtils.equals treats two nulls as equal.
		return TextUtils.equals(countryCode, savedCountry);
	}

	/**
	 * @return true: 坐标一致, false: 坐标不一致
	 */
	public boolean isSameCoordinate(Context context) {
		String savedCoordinate = loadSavedCoordinate(context);
		return TextUtils.equals(coordinate, savedCoordinate);
	}
}
