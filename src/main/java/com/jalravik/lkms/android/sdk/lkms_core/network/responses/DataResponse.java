/*
 * Carries a response's raw payload bytes, an id and a LicenseStatus, each of which may be null. It
 * is built either from a JSON object, taking only the keys present, or from a Parcel written by
 * writeToParcel, and CREATOR hands the Parcel route to Android.
 */
package com.jalravik.lkms.android.sdk.lkms_core.network.responses;

import android.os.Parcel;
import android.os.Parcelable;

import com.jalravik.lkms.android.sdk.lkms_core.license.LicenseStatus;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

import app.util2.EncodingUtils;

public class DataResponse
	implements Parcelable, Serializable
{
	public byte[] 					payload;

	public String 					id;

	public LicenseStatus 			status;

	/**
	 * Reads payload, id and status in the order writeToParcel wrote them, each behind an int flag
	 * where nonzero means the value follows; reordering either side breaks the other.
	 */
	public DataResponse(Parcel parcel)
	{
		if(parcel.readInt() != 0)
		{
			payload = new byte[parcel.readInt()];

			parcel.readByteArray(payload);
		}

		if(parcel.readInt() != 0)
		{
			id = parcel.readString();
		}

		if(parcel.readInt() != 0)
		{
			status = LicenseStatus.valueOf(parcel.readString());
		}
	}

	public DataResponse(JSONObject jsonResponse)
		throws JSONException
	{
		jsonResponse.toString();

		if(jsonResponse.has("id"))
		{
			id = jsonResponse.getString("id");
		}

		if(jsonResponse.has("data"))
		{
			// The "data" string is base64 text, decoded into the raw payload bytes.
			payload = EncodingUtils.decodeBase64(jsonResponse.getString("data"));
		}

		if(jsonResponse.has("status"))
		{
			// valueOf throws IllegalArgumentException when the string names no LicenseStatus
			// constant.
			status = LicenseStatus.valueOf(jsonResponse.getString("status"));
		}
	}

	@Override
	public int describeContents()
	{
		return 0;
	}

	@Override
	public void writeToParcel(Parcel parcel, int flags)
	{
		parcel.writeInt(payload == null ? 0 : 1);

		if(payload != null)
		{
			parcel.writeInt(payload.length);

			parcel.writeByteArray(payload);
		}

		parcel.writeInt(id == null ? 0 : 1);

		if(id != null)
		{
			parcel.writeString(id);
		}

		parcel.writeInt(status == null ? 0 : 1);

		if(status != null)
		{
			parcel.writeString(status.name());
		}
	}

	public static final Parcelable.Creator<DataResponse> CREATOR = new Parcelable.Creator<DataResponse>() {
		public DataResponse createFromParcel(Parcel parcel)  {
			return new DataResponse(parcel); 
		} 
		public DataResponse[] newArray(int size) {
			return new DataResponse[size];
		} 
	};
}
