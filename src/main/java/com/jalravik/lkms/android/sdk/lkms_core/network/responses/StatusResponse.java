/*
 * Holds three nullable fields, payload bytes, an id and a LicenseStatus, with the status also read
 * through getStatus. Instances come from a JSON object, setting only the keys present, or from a
 * Parcel produced by writeToParcel, with CREATOR as Android's entry to the latter.
 */
package com.jalravik.lkms.android.sdk.lkms_core.network.responses;

import android.os.Parcel;
import android.os.Parcelable;

import com.jalravik.lkms.android.sdk.lkms_core.license.LicenseStatus;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

import app.util2.EncodingUtils;

public class StatusResponse
	implements Parcelable, Serializable
{
	public byte[] 					payload;

	public String 					id;

	public LicenseStatus 			status;

	public StatusResponse(Parcel in)
	{
		if(in.readInt() != 0)
		{
			// The length written just before the bytes sizes the array that readByteArray then
			// fills.
			payload = new byte[in.readInt()];

			in.readByteArray(payload);
		}

		if(in.readInt() != 0)
		{
			id = in.readString();
		}

		if(in.readInt() != 0)
		{
			status = LicenseStatus.valueOf(in.readString());
		}
	}

	public StatusResponse(JSONObject jsonResponse)
		throws JSONException
	{
		if(jsonResponse.has("id"))
		{
			id = jsonResponse.getString("id");
		}

		if(jsonResponse.has("data"))
		{
			payload = EncodingUtils.decodeBase64(jsonResponse.getString("data"));
		}

		if(jsonResponse.has("status"))
		{
			status = LicenseStatus.valueOf(jsonResponse.getString("status"));
		}
	}

	public LicenseStatus getStatus()
	{
		return status;
	}

	@Override
	public int describeContents()
	{
		return 0;
	}

	@Override
	public void writeToParcel(Parcel out, int flags)
	{
		// Each field is preceded by an int presence flag, 1 or 0, in the fixed order payload, id,
		// status that the Parcel constructor expects.
		out.writeInt(payload == null ? 0 : 1);

		if(payload != null)
		{
			out.writeInt(payload.length);

			out.writeByteArray(payload);
		}

		out.writeInt(id != null ? 1 : 0);

		if(id != null)
		{
			out.writeString(id);
		}

		out.writeInt(status != null ? 1 : 0);

		if(status != null)
		{
			// Status is stored by enum name; a name read back that matches no constant makes
			// valueOf throw.
			out.writeString(status.name());
		}
	}

	public static final Parcelable.Creator<StatusResponse> CREATOR = new Parcelable.Creator<StatusResponse>() {
		public StatusResponse createFromParcel(Parcel parcel)  {
			return new StatusResponse(parcel); 
		} 
		public StatusResponse[] newArray(int size) {
			return new StatusResponse[size];
		} 
	};
}
