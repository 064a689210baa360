/*
 * Maps a StaticResource element to an XmlStaticResource, using only its text as resourceUrl.
 * Attributes and child elements are never mapped: each is skipped, or rejected when
 * exceptionOnUnreadXml is on. toXml writes the URL back as the element's text.
 */
package cz.garrolix.android.vast.xml;

import com.tickaroo.tikxml.TikXmlConfig;
import com.tickaroo.tikxml.XmlReader;
import com.tickaroo.tikxml.XmlWriter;
import com.tickaroo.tikxml.typeadapter.TypeAdapter;
import java.io.IOException;

/**
 * Generated form of tikxml's annotation processor (written by hand here: no annotation
 * processing in this build): reads and writes {@link XmlStaticResource}.
 */
public class XmlStaticResource$$TypeAdapter implements TypeAdapter<XmlStaticResource> {
  /**
   * No binder maps are needed, because nothing here is read by attribute name or tag name.
   */
  public XmlStaticResource$$TypeAdapter() {
  }

  @Override
  public XmlStaticResource fromXml(XmlReader reader, TikXmlConfig config) throws IOException {
    ValueHolder value = new ValueHolder();
    // Every attribute goes through this branch. With exceptionOnUnreadXml on, any attribute whose
    // name does not start with "xmlns" therefore aborts the read.
    while(reader.hasAttribute()) {
      String attributeName = reader.nextAttributeName();
      if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
        throw new IOException("Could not map the xml attribute with the name '"+attributeName+"' at path "+reader.getPath()+" to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).");
      }
      reader.skipAttributeValue();
    }
    while(true) {
      if (reader.hasElement()) {
        reader.beginElement();
        String elementName = reader.nextElementName();
        if (config.exceptionOnUnreadXml()) {
          throw new IOException("Could not map the xml element with the tag name <" + elementName + "> at path '" + reader.getPath()+"' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).");
        }
        reader.skipRemainingElement();
      } else if (reader.hasTextContent()) {
        String textPiece = reader.nextTextContent();
        value.resourceUrl = value.resourceUrl == null ? textPiece : value.resourceUrl + textPiece;
      } else {
        break;
      }
    }
    return new XmlStaticResource(value.resourceUrl);
  }

  /**
   * A null value writes nothing. A null resourceUrl writes an empty element under the override
   * tag, or "xmlStaticResource" when no override is given.
   */
  @Override
  public void toXml(XmlWriter writer, TikXmlConfig config, XmlStaticResource value,
      String overridingXmlElementTagName) throws IOException {
    if (value != null) {
      if (overridingXmlElementTagName == null) {
        writer.beginElement("xmlStaticResource");
      } else {
        writer.beginElement(overridingXmlElementTagName);
      }
      if (value.getResourceUrl() != null) {
        writer.textContent(value.getResourceUrl());
      }
      writer.endElement();
    }
  }

  static class ValueHolder {
    String resourceUrl;
  }
}
