/*
 * Deprecated interface that adds to SourceOwner an accessor returning a SourceRegistry.
 */
package unnamed;

@Deprecated
public interface LegacyCardSource extends SourceOwner {

  SourceRegistry getSource();

}
