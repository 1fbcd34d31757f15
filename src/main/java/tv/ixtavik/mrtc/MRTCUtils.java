/*
 * Checks that a string parses as a URI with scheme "mrtc" in any case and a path that splits into
 * exactly three parts on "/".
 */
package tv.ixtavik.mrtc;

import java.net.URI;
import java.net.URISyntaxException;

public class MRTCUtils {
    public static Boolean checkURIAvailable(String uri)  {
        try {
            URI url= new URI(uri);
            String schemes = url.getScheme();
			String path = url.getPath();
			
			if(schemes == null || path == null || !schemes.toLowerCase().equals("mrtc")){
				return false;
			}
			
            // "/app/stream" splits into "", "app", "stream", which is three parts and passes.
            String[] paths = path.split("/");
			if ( paths.length != 3 ){
				return false;
			}
			
			return true;
        } catch (URISyntaxException e) {
            return false;
        }
    }
}
