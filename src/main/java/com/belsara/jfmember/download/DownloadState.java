package com.belsara.jfmember.download;

/**
 * State of one download, stored in the database as its int value.
 */
public enum DownloadState {
	WAITING(0), STARTED(1), FINISHED(2), STOPPED(3), ERROR(4);

	private final int value;

	DownloadState(int value) {
		this.value = value;
	}

	public int value() {
		return value;
	}

	/**
	 * Unknown values read as STOPPED.
	 */
	public static DownloadState valueOf(int value) {
		for (DownloadState state : values()) {
			if (state.value == value) {
				return state;
			}
		}
		return STOPPED;
	}
}
