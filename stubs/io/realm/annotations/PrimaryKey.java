// Stand-in for Realm (io.realm, a native Android database; its library can't run on the JVM):
// marks the field that identifies an object; copyToRealmOrUpdate replaces the object with the same
// value.
package io.realm.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface PrimaryKey {
}
