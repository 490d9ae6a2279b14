/*
 * Wire protocol buffer message with a string id, a string title and a repeated list of MScSnSon
 * messages; MScGoods uses it as the element type of its sn list. Builder's build() runs through
 * the public constructor, which wraps sons with immutableCopyOf. equals and hashCode use all three
 * fields, with the hash cached in the inherited hashCode field.
 */
package com.daltetia.common.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

public final class MScSn extends Message {

  private static final long serialVersionUID = 1L;

  public static final String DEFAULT_ID = "";
  public static final String DEFAULT_TITLE = "";
  public static final List<MScSnSon> DEFAULT_SONS = Message.immutableCopyOf(null);

  @ProtoField(tag = 1, type = Datatype.STRING)
  public String id;
  @ProtoField(tag = 2, type = Datatype.STRING)
  public String title;
  @ProtoField(tag = 3, label = Label.REPEATED, messageType = MScSnSon.class)
  public List<MScSnSon> sons = immutableCopyOf(null);

  public MScSn() {
  }

  public MScSn(String id, String title, List<MScSnSon> sons) {
    this.id = (id == null ? this.id : id);
    this.title = (title == null ? this.title : title);
    // sons is always replaced, so a null argument becomes an empty list rather than staying null.
    this.sons = immutableCopyOf(sons);
  }

  private MScSn(Builder builder) {
    this(builder.id, builder.title, builder.sons);
    setBuilder(builder);
  }

  public boolean equals(Object obj) {
    if (obj == this) return true;
    if (!(obj instanceof MScSn)) return false;
    MScSn o = (MScSn)obj;
    return ((equals(this.id, o.id)) && (equals(this.title, o.title)) && (equals(this.sons, o.sons)));
  }

  public int hashCode() {
    // Example: a null id and title with an empty sons list gives 0, then 0, then 0*37+1 = 1, since
    // an empty list hashes to 1; a null list also adds 1.
    int result = this.hashCode;
    if (result == 0) {
      result = this.id != null ? this.id.hashCode() : 0;
      result = result * 37 + (this.title != null ? this.title.hashCode() : 0);
      result = result * 37 + (this.sons != null ? this.sons.hashCode() : 1);
      this.hashCode = result;
    }
    return result;
  }

  public static final class Builder extends Message.Builder<MScSn> {

    private static final long serialVersionUID = 1L;
    public String id;
    public String title;
    public List<MScSnSon> sons;

    public Builder()
    {
    }

    public Builder(MScSn message)
    {
      super(message);
      if (message == null) return;
      this.id = message.id;
      this.title = message.title;
      // sons passes through copyOf, while id and title are assigned directly.
      this.sons = copyOf(message.sons);
    }

    public MScSn build() {
      return new MScSn(this);
    }
  }
}
