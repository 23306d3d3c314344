/*
 * Declares a stop-bit enum with no constants, so only null fits it.
 */
package kr.co.telmetro.mgr.domain.device;

public enum StopBit {
    ;
}
