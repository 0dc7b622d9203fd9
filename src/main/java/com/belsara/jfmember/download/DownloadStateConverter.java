/*
 * Maps DownloadState to and from an INTEGER column for the xUtils database layer, with SQL NULL
 * and a null field standing for each other.
 */
package com.belsara.jfmember.download;

import android.database.Cursor;

import org.xutils.db.converter.ColumnConverter;
import org.xutils.db.sqlite.ColumnDbType;

/**
 * Stores a DownloadState as an INTEGER column.
 */
public class DownloadStateConverter implements ColumnConverter<DownloadState> {

	@Override
	public DownloadState getFieldValue(Cursor cursor, int index) {
		// An unknown stored int, say 9, reads back as STOPPED.
		return cursor.isNull(index) ? null : DownloadState.valueOf(cursor.getInt(index));
	}

	@Override
	public Object fieldValue2DbValue(DownloadState fieldValue) {
		return fieldValue == null ? null : fieldValue.value();
	}

	@Override
	public ColumnDbType getColumnDbType() {
		return ColumnDbType.INTEGER;
	}
}
