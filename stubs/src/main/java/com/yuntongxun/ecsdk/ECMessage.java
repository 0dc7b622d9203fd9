// Stand-in for the IM cloud SDK's ECMessage: one chat message, carried in Intents as a Parcelable.
package com.yuntongxun.ecsdk;

import android.os.Parcel;
import android.os.Parcelable;

public class ECMessage implements Parcelable {

	public enum Type {
		TXT, VOICE, FILE, IMAGE
	}

	public enum Direction {
		SEND, RECEIVE
	}

	private Type type;
	private Direction direction;

	public ECMessage(Type type, Direction direction) {
		this.type = type;
		this.direction = direction;
	}

	protected ECMessage(Parcel in) {
		type = Type.valueOf(in.readString());
		direction = Direction.valueOf(in.readString());
	}

	public Type getType() {
		return type;
	}

	public Direction getDirection() {
		return direction;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(type.name());
		dest.writeString(direction.name());
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public static final Creator<ECMessage> CREATOR = new Creator<ECMessage>() {
		@Override
		public ECMessage createFromParcel(Parcel in) {
			return new ECMessage(in);
		}

		@Override
		public ECMessage[] newArray(int size) {
			return new ECMessage[size];
		}
	};
}
