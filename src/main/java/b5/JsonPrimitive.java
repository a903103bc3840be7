/*
 * Holds one JSON scalar: whatever d5.a_2.b returns for the Boolean, Number or String given to the
 * constructor. The getAs accessors convert on demand, parsing the text from l() when the held
 * value is not already of the asked kind, and getAsNumber wraps a held string in d5.g_2. equals
 * and hashCode treat integral numbers by long value and other numbers by double value.
 */
package b5;

import java.math.BigInteger;

public final class JsonPrimitive extends JsonElement {

    private final Object value;

    public JsonPrimitive(Boolean b) {
        this.value = d5.a_2.b(b);
    }

    public JsonPrimitive(Number number) {
        this.value = d5.a_2.b(number);
    }

    public JsonPrimitive(String str) {
        this.value = d5.a_2.b(str);
    }

    public boolean isBoolean() {
        return this.value instanceof Boolean;
    }

    public boolean isNumber() {
        return this.value instanceof Number;
    }

    public boolean isString() {
        return this.value instanceof String;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || JsonPrimitive.class != obj.getClass()) {
            return false;
        }
        JsonPrimitive its = (JsonPrimitive) obj;
        if (this.value == null) {
            return its.value == null;
        }
        // Example: Integer 5 and Long 5 are both integral and compare equal by long value; Float
        // 0.5 and Double 0.5 fall through to the double comparison and also match.
        if (isIntegral(this) && isIntegral(its)) {
            return getAsNumber().longValue() == its.getAsNumber().longValue();
        }
        if (!(this.value instanceof Number) || !(its.value instanceof Number)) {
            return this.value.equals(its.value);
        }
        double a = getAsNumber().doubleValue();
        double b = its.getAsNumber().doubleValue();
        // NaN never equals itself under ==, so two NaN values are matched explicitly.
        if (a == b || (Double.isNaN(a) && Double.isNaN(b))) {
            return true;
        }
        return false;
    }

    private static boolean isIntegral(JsonPrimitive primitive) {
        boolean z = primitive.value instanceof Number;
        boolean z2 = false;
        if (z) {
            Number number = (Number) primitive.value;
            if ((number instanceof BigInteger) || (number instanceof Long) || (number instanceof Integer) || (number instanceof Short) || (number instanceof Byte)) {
                z2 = true;
            }
            return z2;
        }
        return false;
    }

    public int hashCode() {
        long value2;
        if (this.value == null) {
            return 31;
        }
        if (isIntegral(this)) {
            value2 = getAsNumber().longValue();
        } else if (!(this.value instanceof Number)) {
            return this.value.hashCode();
        } else {
            value2 = Double.doubleToLongBits(getAsNumber().doubleValue());
        }
        // Folds the 64-bit value into an int by XOR of its high and low halves; for long 5 the
        // high half is 0, giving 5.
        return (int) ((value2 >>> 32) ^ value2);
    }

    public String l() {
        if (isNumber()) {
            return getAsNumber().toString();
        }
        if (isBoolean()) {
            return ((Boolean) this.value).toString();
        }
        return (String) this.value;
    }

    public boolean getAsBoolean() {
        if (isBoolean()) {
            return ((Boolean) this.value).booleanValue();
        }
        // A non-Boolean value goes through Boolean.parseBoolean, so any text other than true,
        // ignoring case, gives false.
        return Boolean.parseBoolean(l());
    }

    public double getAsDouble() {
        return isNumber() ? getAsNumber().doubleValue() : Double.parseDouble(l());
    }

    public int getAsInt() {
        // A non-numeric value is parsed from l(), so text that is not an int, including a held
        // Boolean, throws NumberFormatException. A held number is narrowed by intValue.
        return isNumber() ? getAsNumber().intValue() : Integer.parseInt(l());
    }

    public long getAsLong() {
        return isNumber() ? getAsNumber().longValue() : Long.parseLong(l());
    }

    public Number getAsNumber() {
        Object obj = this.value;
        return obj instanceof String ? new d5.g_2((String) this.value) : (Number) obj;
    }

}
