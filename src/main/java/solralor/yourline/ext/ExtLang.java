package solralor.yourline.ext;

import net.minecraftforge.fml.loading.FMLEnvironment;

public final class ExtLang {

   private ExtLang() {
   }

   /**
    * The Russian text when the client's language starts with "ru", else the English. A dedicated
    * server has no client language, so it always gets the English.
    */
   public static String pick(String ru, String en) {
      return FMLEnvironment.dist.isClient() && ClientLangHolder.ru() ? ru : en;
   }
}
