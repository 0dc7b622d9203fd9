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
	private String from;
	private String text;

	public ECMessage(Type type, Direction direction, String from, String text) {
		this.type = type;
		this.direction = direction;
		this.from = from;
		this.text = text;
	}

	protected ECMessage(Parcel in) {
		type = Type.valueOf(in.readString());
		direction = Direction.valueOf(in.readString());
		from = in.readString();
		text = in.readString();
	}

	public Type getType() {
		return type;
	}

	public Direction getDirection() {
		return direction;
	}

	/** The sender's id. */
	public String getFrom() {
		return from;
	}

	/** The message text. */
	public String getText() {
		return text;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(type.name());
		dest.writeString(direction.name());
		dest.writeString(from);
		dest.writeString(text);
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
