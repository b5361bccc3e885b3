/*
 * Stand-in for the outside library org.soul.commons, which no registry serves: only the members
 * this project calls, written from its callers.
 */
package org.soul.commons.lang;

import java.text.ParseException;
import java.util.Date;

import org.apache.commons.lang3.time.DateFormatUtils;
import org.apache.commons.lang3.time.DateUtils;
import org.soul.commons.exception.SystemException;

public class DateTool {

    public static Date parseDate(String text, String pattern) {
        try {
            return DateUtils.parseDate(text, pattern);
        } catch (ParseException e) {
            throw new SystemException(e, e.getMessage());
        }
    }

    public static Date addDays(Date date, int days) {
        return DateUtils.addDays(date, days);
    }

    public static String formatDate(Date date, String pattern) {
        return DateFormatUtils.format(date, pattern);
    }
}
