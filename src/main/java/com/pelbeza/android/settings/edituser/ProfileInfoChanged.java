/*
 * Kinds of profile change, each rendered by toString as a lowercase underscored word, e.g.
 * ABOUT_ME gives "about_me"; name() still returns the constant's own name.
 */
package com.pelbeza.android.settings.edituser;

import kotlin.NoWhenBranchMatchedException;

public enum ProfileInfoChanged {
   ABOUT_ME,
   NAME,
   COUNTRY,
   PHOTO;

   @Override
   public String toString() {
      String value;
      switch(this) {
      case ABOUT_ME:
         value = "about_me";
         break;
      case NAME:
         value = "name";
         break;
      case COUNTRY:
         value = "country";
         break;
      case PHOTO:
         value = "photo";
         break;
      // Each of the four constants has its own case, so only a constant added without one reaches
      // this throw.
      default:
         throw new NoWhenBranchMatchedException();
      }

      return value;
   }
}
