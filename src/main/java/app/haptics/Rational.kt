package app.haptics

import org.apache.commons.math3.util.ArithmeticUtils

class Rational(
	num: Long,
	den: Long,
): Number(), Comparable<Rational> {

	/**
	 * After init, the numerator carries the sign, the denominator is always positive, and the pair
	 * shares no common factor.
	 */
	val numerator: Long
	val denominator: Long

	/**
	 * Whole number over 1; with no argument it is zero.
	 */
	constructor(num: Long = 0) : this(num, 1)

	/**
	 * Example: Rational(4, -6) gives gcd 2 and s = -1, so it becomes -2/3. Rational(0, 5) has gcd
	 * 5 and becomes 0/1.
	 */
	init {
		require(den != 0L)
		val gcd = ArithmeticUtils.gcd(num, den)
		val s = if (den < 0) -1 else 1
		numerator = num / gcd * s
		denominator = den / gcd * s
	}

	/**
	 * Compares the double values rather than cross-multiplying.
	 */
	override fun compareTo(other: Rational): Int {
		return this.toDouble().compareTo(other.toDouble())
	}

	// Arithmetic operators
	operator fun minus(other: Rational): Rational {
		return this + Rational(-other.numerator, other.denominator)
	}

	override fun toByte(): Byte {
		return toInt().toByte()
	}

    /**
     * Example for 1/6 + 1/4: denominatorGcd = 2, scaledThis = 2, sum = 3 + 2 = 5, lcm = 12, result
     * 5/12. A zero operand returns the other operand unchanged.
     */
    operator fun plus(other: Rational): Rational {
		if (numerator == 0L) return other
		if (other.numerator == 0L) return this
		val numeratorGcd = ArithmeticUtils.gcd(numerator, other.numerator)
		val denominatorGcd = ArithmeticUtils.gcd(denominator, other.denominator)
		val scaledThis = other.denominator / denominatorGcd * (numerator / numeratorGcd)
		val sum = denominator / denominatorGcd * (other.numerator / numeratorGcd) + scaledThis
		val lcm = ArithmeticUtils.lcm(denominator, other.denominator)
		val gcd = ArithmeticUtils.gcd(sum, lcm)
		return Rational(sum / gcd * numeratorGcd, lcm / gcd)
	}

    /**
     * Cross-cancels before multiplying. Example for 2/3 × 9/4: gcdOne = 2, gcdTwo = 3, result 3/2.
     */
    operator fun times(other: Rational): Rational {
        val gcdOne = ArithmeticUtils.gcd(numerator, other.denominator)
        val gcdTwo = ArithmeticUtils.gcd(other.numerator, denominator)
        return Rational(
				numerator / gcdOne * other.numerator / gcdTwo,
				denominator / gcdTwo * other.denominator / gcdOne)
	}

	override fun toDouble(): Double {
		return numerator.toDouble() / denominator
	}

	/**
	 * Field equality is value equality because init always normalizes.
	 */
	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other == null || javaClass != other.javaClass) return false
		other as Rational
		return numerator == other.numerator && denominator == other.denominator
	}

	override fun toFloat(): Float {
		return toDouble().toFloat()
	}

	override fun hashCode(): Int {
		var result = numerator.hashCode()
		result = 31 * result + denominator.hashCode()
		return result
	}

	/**
	 * Truncates toward zero through the double value.
	 */
	override fun toInt(): Int {
		return toDouble().toInt()
	}

	override fun toLong(): Long {
		return toDouble().toLong()
	}

	override fun toShort(): Short {
		return toInt().toShort()
	}

	/**
	 * Prints the decimal value, not the fraction.
	 */
	override fun toString(): String {
		return toDouble().toString()
	}

	// The names under which the SDK's audio player (avplayer.audio, ve.media, app.media.trim) calls these operations
	// from Java: its numerator as a field, sum, difference, product, comparison, and the value in units of 1/scale.
	@JvmField
	val value: Long = numerator

	fun add(other: Rational): Rational = plus(other)

	fun subtract(other: Rational): Rational = minus(other)

	fun multiply(other: Rational): Rational = times(other)

	fun compareValues(other: Rational): Int = compareTo(other)

	/**
	 * Example: 3/2 with scale 1000 gives 1500/1; convertTo below computes the same product.
	 */
	fun toScale(scale: Rational): Rational = times(scale)

	fun convertTo(scale: Rational): Rational = times(scale)
}
