/*
 * Holds four constants with type byte 0x05, using entries 0 to 3.
 */
package com.solsatra.android.GAND.GloftD4HP;

public final class RawIds
{

	public static final int RAW_00 = 0x7f050000;
	public static final int RAW_01 = 0x7f050001;
	public static final int RAW_02 = 0x7f050002;
	public static final int RAW_03 = 0x7f050003;
}
