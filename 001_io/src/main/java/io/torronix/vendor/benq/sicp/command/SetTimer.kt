/*
 * Builds an eleven-byte timer request: two fixed leading bytes, a timer byte, the day byte, the on
 * and off hour and minute, the input source and two zero bytes. The public constructor turns a day
 * set and optional times into the private fields. init checks those fields before toByteString can
 * run.
 */
package io.torronix.vendor.benq.sicp.command

import io.torronix.vendor.benq.sicp.Command
import io.torronix.vendor.benq.sicp.util.Validation
import io.torronix.vendor.benq.sicp.util.formatDayOfWeekSet
import io.torronix.vendor.benq.sicp.util.toByteBp

import okio.ByteString

import org.threeten.bp.DayOfWeek
import org.threeten.bp.LocalTime

class SetTimer private constructor(
	private val timer: Int,
	private val days: Byte,
	private val hasTimeOn: Boolean,
	private val hasTimeOff: Boolean,
	private val onHour: Byte,
	private val onMinute: Byte,
	private val offHour: Byte,
	private val offMinute: Byte,
	private val inputSource: Int
) : Command() {

	/**
	 * A null time clears its has-flag and sends its hour and minute as zero, so at least one of
	 * timeOn and timeOff must be given.
	 */
	constructor(
		timer: Int,
		days: Set<DayOfWeek>,
		timeOn: LocalTime?,
		timeOff: LocalTime?,
		inputSource: Int
	) : this(
			timer = timer,
			days = days.toByteBp(),
			hasTimeOn = timeOn != null,
			hasTimeOff = timeOff != null,
			onHour = (timeOn?.hour ?: 0).toByte(),
			onMinute = (timeOn?.minute ?: 0).toByte(),
			offHour = (timeOff?.hour ?: 0).toByte(),
			offMinute = (timeOff?.minute ?: 0).toByte(),
			inputSource = inputSource
	)

	init {
		Validation.requireRange("timer", timer, 1, 7)
		// A toByteBp result of zero counts as an empty day set.
		require(days.toInt() != 0) { "days must not be empty" }
		require(hasTimeOn || hasTimeOff) { "timeOn and/or timeOff must be set" }
		Validation.requireRange("inputSource", inputSource, 0, 255)
	}

	override fun toByteString(): ByteString {
		return ByteString.of(
				/* 0 */ 0x73.toByte(), /* 1 */ 0xE0.toByte(), /* 2 */ buildTimerByte(),
				/* 3 */ days, /* 4 */ onHour, /* 5 */ onMinute,
				/* 6 */ offHour, /* 7 */ offMinute, /* 8 */ inputSource.toByte(),
				/* 9 */ 0x00, /* 10 */ 0x00
		)
	}

	/**
	 * Example: timer 3 with both times gives 3 or 0x10 or 0x20 or 0x40 = 0x73; with only an off
	 * time it gives 0x53.
	 */
	private fun buildTimerByte(): Byte {
		var timerByte = timer
		if (hasTimeOff) {
			timerByte = timerByte or 0x10
		}
		if (hasTimeOn) {
			timerByte = timerByte or 0x20
		}
		timerByte = timerByte or 0x40
		return timerByte.toByte()
	}

	override fun toString(): String {
		val timerStr = timer
		val daysStr = formatDayOfWeekSet(days)
		val timeOnStr = if (hasTimeOn) "timeOn=" + String.format("%02d:%02d", onHour, onMinute) + ", " else "timeOn=null, "
		val timeOffStr = if (hasTimeOff) "timeOff=" + String.format("%02d:%02d", offHour, offMinute) + ", " else "timeOff=null, "
		val inputSourceStr = String.format("%02X", inputSource)
		return "SetTimer(timer=$timerStr, days=$daysStr, $timeOnStr$timeOffStr" +
				"inputSource=0x$inputSourceStr)"
	}
}
