/*
 * Abstract CodeSignature that holds parameter types, parameter names and exception types. A field
 * that is null is filled on the first call to its getter and then reused.
 */
package f.a.a.b;

import org.aspectj.lang.reflect.CodeSignature;

abstract class c extends j implements CodeSignature {
   Class[] i;
   String[] j;
   Class[] k;

   c(String str) {
      super(str);
   }

   c(int modifiers, String name, Class declaringType, Class[] parameterTypes, String[] parameterNames, Class[] exceptionTypes) {
      super(modifiers, name, declaringType);
      this.i = parameterTypes;
      this.j = parameterNames;
      this.k = exceptionTypes;
   }

   public Class[] getParameterTypes() {
      // A null passed to the six-argument constructor also triggers this lookup, not only the
      // string form.
      if (this.i == null) {
         this.i = this.e(3);
      }

      return this.i;
   }

   public String[] getParameterNames() {
      if (this.j == null) {
         this.j = this.c(4);
      }

      return this.j;
   }

   public Class[] getExceptionTypes() {
      if (this.k == null) {
         this.k = this.e(5);
      }

      return this.k;
   }
}
