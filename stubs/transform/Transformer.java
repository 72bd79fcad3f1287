// Stand-in for the document scanning SDK's outline transform (not served by any registry): maps a
// detected outline from the camera frame onto the view that draws it.
package transform;

import com.microblink.geometry.Quadrilateral;

public interface Transformer {
    Quadrilateral transform(Quadrilateral quadrilateral);
}
