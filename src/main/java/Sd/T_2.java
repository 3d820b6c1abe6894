package Sd;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** Guava's ListMultimap of header names to values under an invented name (written from MultiHolder): S the names in
 * the order they were put, each with its values; h(name) the values of one name. */
public final class T_2 {
    public final Map<String, List<String>> S = new LinkedHashMap<String, List<String>>() {
        @Override
        public Set<String> keySet() {
            return new x0_2<>(super.keySet());
        }
    };

    public void put(String name, String value) {
        List<String> values = S.get(name);
        if (values == null) {
            values = new ArrayList<>();
            S.put(name, values);
        }
        values.add(value);
    }

    public List<String> h(String name) {
        List<String> values = S.get(name);
        return values == null ? Collections.<String>emptyList() : Collections.unmodifiableList(values);
    }
}
