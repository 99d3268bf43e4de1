/*
 * Implements AspectJ's CatchClauseSignature for a catch handler. The string-built form leaves both
 * fields null, so each getter fills its field on first call and caches it, and createToString
 * prints the result as catch(TypeName).
 */
package f.a.a.b;

import org.aspectj.lang.reflect.CatchClauseSignature;

class b extends l implements CatchClauseSignature {
   Class i;
   String j;

   b(String str) {
      super(str);
   }

   b(Class declaringType, Class parameterType, String parameterName) {
      super(0, "catch", declaringType);
      this.i = parameterType;
      this.j = parameterName;
   }

   public Class getParameterType() {
      if (this.i == null) {
         this.i = this.d(3);
      }

      return this.i;
   }

   public String getParameterName() {
      if (this.j == null) {
         this.j = this.b(4);
      }

      return this.j;
   }

   protected String createToString(n sm) {
      StringBuffer buf = new StringBuffer();
      buf.append("catch(");
      // This goes through the getter rather than the field, so a string-built instance is resolved
      // before printing.
      buf.append(sm.makeTypeName(this.getParameterType()));
      buf.append(")");
      return buf.toString();
   }
}
