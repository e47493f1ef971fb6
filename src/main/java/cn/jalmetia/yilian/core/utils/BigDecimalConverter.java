/*
 * Stores BigDecimal values as text columns.
 */
package cn.jalmetia.yilian.core.utils;

import com.raizlabs.android.dbflow.converter.TypeConverter;

import java.math.BigDecimal;

public class BigDecimalConverter extends TypeConverter<String, BigDecimal> {
    @Override
    public String getDBValue(BigDecimal model) {
        if (model == null) {
            model = new BigDecimal(0);
        }
        // Null is stored as "0.00"; values round half-up to two places, so 2.345 becomes "2.35".
        return model.setScale(2, BigDecimal.ROUND_HALF_UP).toString();
    }

    @Override
    public BigDecimal getModelValue(String data) {
        // The text is parsed as a double first.
        return BigDecimal.valueOf(Double.valueOf(data));
    }
}
