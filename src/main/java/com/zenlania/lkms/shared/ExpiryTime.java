package com.zenlania.lkms.shared;

import java.util.Date;

import errors.CryptoErrorCode;
import exceptions.CryptoException;

public class ExpiryTime {
    public long periods;

    public ExpiryTime(long periods) {
        this.periods = periods;
    }

    /**
     * @param bytes data holding a 4-byte big-endian period count
     * @return the expiry time, or null if length is 0
     */
    public static ExpiryTime parseExpiry(byte[] bytes, int offset, int length) throws CryptoException {
        if (length == 0) {
            return null;
        }
        if (length != 4) {
            throw new CryptoException(CryptoErrorCode.INVALID_DATA_LENGTH, "Invalid format");
        }
        return new ExpiryTime(
                ((bytes[offset] & 0xFF) << 24) |
                        ((bytes[offset + 1] & 0xFF) << 16) |
                        ((bytes[offset + 2] & 0xFF) << 8) |
                        ((bytes[offset + 3] & 0xFF) << 0));
    }

    /**
     * @return the Date timestamp object of license expiry time
     */
    public Date toDate() {
        return new Date(periods * Constants.PERIOD_MS);
    }
}
