// Stand-in for ksoap2-android's SoapObject: a method call (namespace, name, properties) or a
// parsed answer element.
package org.ksoap2.serialization;

import java.util.ArrayList;
import java.util.List;

public class SoapObject {
    final String namespace;
    final String name;
    final List<PropertyInfo> properties = new ArrayList<>();

    public SoapObject(String namespace, String name) {
        this.namespace = namespace;
        this.name = name;
    }

    public SoapObject addProperty(PropertyInfo property) {
        properties.add(property);
        return this;
    }

    public SoapObject addProperty(String name, Object value) {
        // Unlike ksoap2, which sets the property's type from the value's class, this stub leaves
        // type null.
        PropertyInfo property = new PropertyInfo();
        property.setName(name);
        property.setValue(value);
        return addProperty(property);
    }

    public Object getProperty(String name) {
        for (PropertyInfo property : properties) {
            if (property.name.equals(name)) return property.value;
        }
        throw new RuntimeException("illegal property: " + name);
    }
}
