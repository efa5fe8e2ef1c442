/*
 * Turns a method found by reflection into a menu click listener: each click invokes handler on
 * receiver with the clicked item. Both fields must be set before the first click.
 */
package app.core;

import android.view.MenuItem;

import java.lang.reflect.Method;

public final class MenuClickBridge implements MenuItem.OnMenuItemClickListener {
   /**
    * Expected handler signature: one MenuItem parameter.
    */
   public static final Class[] PARAM_TYPES = new Class[]{MenuItem.class};
   public Object receiver;
   public Method handler;

   @Override
   public final boolean onMenuItemClick(MenuItem item) {
      Method handler = this.handler;
      Exception failure;
      attempt: {
         Class returnType;
         Class<Boolean> booleanType;
         try {
            returnType = handler.getReturnType();
            booleanType = boolean.class;
         } catch (Exception e) {
            failure = e;
            break attempt;
         }

         Object receiver = this.receiver;
         try {
            // Handlers returning boolean decide the result; others count as handled.
            if (returnType == booleanType) {
               return (Boolean)handler.invoke(receiver, item);
            }

            handler.invoke(receiver, item);
            return true;
         } catch (Exception e) {
            failure = e;
         }
      }

      // Any reflective failure, including an exception thrown inside the handler, reaches the
      // caller wrapped in an unchecked RuntimeException.
      throw new RuntimeException(failure);
   }
}
