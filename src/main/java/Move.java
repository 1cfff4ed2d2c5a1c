/**
 * Holds one recorded move as an amount, face, slice and timestamp, fixed at construction and read
 * back only through getters. toString packs the move into nine IsoCubeSim.getNiceChar results,
 * with divisors that are powers of 64 (1073741824 is 64^5), running from the high part of each
 * value to the low.
 */
public class Move {
	private byte amount;
	private byte face;
	private short slice;
	private long time;
	
	public Move(byte amount, byte face, short slice, long time) {
		this.amount = amount;
		this.face = face;
		this.slice = slice;
		this.time = time;
	}
	/**
	 * The casts narrow the ints, so out-of-range values wrap: for example, amount 130 becomes -126
	 * and slice 40000 becomes -25536.
	 */
	public Move(int amount, int face, int slice, long time) {
		this.amount = (byte)amount;
		this.face = (byte)face;
		this.slice = (short)slice;
		this.time = time;
	}
	public byte getAmount() {
		return amount;
	}
	public byte getFace() {
		return face;
	}
	public short getSlice() {
		return slice;
	}
	public long getTime() {
		return time;
	}
	
	// Encodes the move as characters, one per six-bit group of amount/face, slice and time
	public String toString() {
		return ""+IsoCubeSim.getNiceChar(8*amount+face)+IsoCubeSim.getNiceChar(slice/64)+IsoCubeSim.getNiceChar(slice)+IsoCubeSim.getNiceChar(time/1073741824)+IsoCubeSim.getNiceChar(time/16777216)+IsoCubeSim.getNiceChar(time/262144)+IsoCubeSim.getNiceChar(time/4096)+IsoCubeSim.getNiceChar(time/64)+IsoCubeSim.getNiceChar(time);
	}
}
