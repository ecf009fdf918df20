/*
 * Text-and-id pair; the id starts at -1, so an item built without setId reads as having no id.
 */
package app.incident.model;

public final class OptionItem {
   public String txt;
   public Integer id = -1;

   public final String getTxt() {
      return this.txt;
   }

   public final void setTxt(String txt) {
      this.txt = txt;
   }

   public final Integer getId() {
      return this.id;
   }

   public final void setId(Integer id) {
      this.id = id;
   }
}
