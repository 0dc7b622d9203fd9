// Stand-in for xUtils3's ColumnConverterFactory: the registry of column converters by field type.
package org.xutils.db.converter;

import java.util.concurrent.ConcurrentHashMap;

public final class ColumnConverterFactory {

	private static final ConcurrentHashMap<String, ColumnConverter> converters = new ConcurrentHashMap<String, ColumnConverter>();

	private ColumnConverterFactory() {
	}

	/**
	 * Returns null when nothing is registered for columnType.
	 */
	public static ColumnConverter getColumnConverter(Class columnType) {
		return converters.get(columnType.getName());
	}

	/**
	 * A later registration for the same type replaces the earlier one.
	 */
	public static void registerColumnConverter(Class columnType, ColumnConverter columnConverter) {
		converters.put(columnType.getName(), columnConverter);
	}
}
