/*
 * Reports whether the client's language code starts with "ru"; a null code or any thrown error
 * gives false.
 */
package solralor.yourline.ext;

import net.minecraft.client.Minecraft;

final class ClientLangHolder {

   private ClientLangHolder() {
   }

   static boolean ru() {
      try {
         String lang = Minecraft.m_91087_().m_91102_().m_264236_();
         return lang != null && lang.startsWith("ru");
      } catch(Throwable t) {
         return false;
      }
   }
}
