/*
 * Holds five constants with type byte 0x08; their declaration order differs from entry order 0 to
 * 4.
 */
package com.solsatra.android.GAND.GloftD4HP;

public final class StringIds
{

	public static final int STRING_00 = 0x7f080000;
	public static final int STRING_01 = 0x7f080001;
	public static final int STRING_03 = 0x7f080003;
	public static final int STRING_04 = 0x7f080004;
	public static final int STRING_02 = 0x7f080002;
}
