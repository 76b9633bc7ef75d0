/*
 * Turns the downloaded XML text held in NetworkUtill into parallel string lists that other code
 * reads through static fields. The constructor parses the ad document and then the app document;
 * each pass builds a DOM, collects the title, image and market elements anywhere under the root,
 * and stores the text of the i-th of each at index i. A pass replaces its three lists only after
 * the document parses, so a parse failure leaves the previous lists, or null, in place.
 */
package com.jj.util;

import android.content.Context;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.ArrayList;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class XmlParser 
{
	Context mContext;
	/**
	 * Index i of arTITLE, arIMG and arLINKE describes the same ad entry; the arAPP_ lists follow
	 * the same rule for app entries.
	 */
	static public ArrayList<String> arTITLE  = null;
	static public ArrayList<String> arIMG    = null;
	static public ArrayList<String> arLINKE = null;
	static public ArrayList<String> arAPP_TITLE  = null;
	static public ArrayList<String> arAPP_IMG    = null;
	static public ArrayList<String> arAPP_LINKE = null;

    public XmlParser(Context _context)
    {
    	mContext = _context;
    	// Parsing runs synchronously in the constructor, so an XmlParser reflects whatever the
    	// download fields hold at that moment.
    	xmlParser();
    	
    	//APP XML
    	appXmlParser();
    }
    
	/*
	 * Xml파싱
	 * 배너 cpm or cpa
	 * */
	public void xmlParser()
	{
		try
		{
			DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
            DocumentBuilder db = dbf.newDocumentBuilder();
            // While no download has finished CPM_XML holds no document, so parse throws and the
            // catch below leaves the lists untouched.
            InputStream is = new ByteArrayInputStream(NetworkUtill.CPM_XML.getBytes("utf-8"));
            Document doc = db.parse(is);
            Element order = doc.getDocumentElement();
              
            NodeList title  = order.getElementsByTagName("title");
            NodeList img = order.getElementsByTagName("image");
            NodeList linke = order.getElementsByTagName("market");
            
            arTITLE   = new ArrayList<String>();
            arIMG = new ArrayList<String>();
            arLINKE = new ArrayList<String>();
    
            // The loop is driven by the title count; if there are fewer image or market elements,
            // item(i) returns null, the exception is caught, and the lists keep the entries added
            // so far.
            for(int i=0; i<title.getLength(); i++)
            {
                Node message_1   = title.item(i);
                // getFirstChild is normally the element's text node; an empty element such as
                // <title/> has none and stops the loop the same way.
                Node child1   = message_1.getFirstChild();
                Node message_2 = img.item(i);
                Node child2 = message_2.getFirstChild();
                Node message_3 = linke.item(i);
                Node child3 = message_3.getFirstChild();   
                arTITLE.add(child1.getNodeValue());
                arIMG.add(child2.getNodeValue());
                arLINKE.add(child3.getNodeValue());
            }
		}
		catch (Exception e)
		{
        	e.printStackTrace();
		}
	}
	/*
	 * XML 파싱
	 * App Promotion
	 * */
	public void appXmlParser(){
		try
		{
			DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
            DocumentBuilder db = dbf.newDocumentBuilder();
            InputStream is = new ByteArrayInputStream(NetworkUtill.APP_XML.getBytes("utf-8"));
            Document doc = db.parse(is);
            Element order = doc.getDocumentElement();
              
            NodeList title  = order.getElementsByTagName("title");
            NodeList img = order.getElementsByTagName("image");
            NodeList linke = order.getElementsByTagName("market");
            
            arAPP_TITLE   = new ArrayList<String>();
            arAPP_IMG = new ArrayList<String>();
            arAPP_LINKE = new ArrayList<String>();
    
            //타이틀 용량만큼 대입
            for(int i=0; i<title.getLength(); i++)
            {
                // Same pairing by index as xmlParser, filling the arAPP_ lists.
                Node message_1   = title.item(i);
                Node child1   = message_1.getFirstChild();
                Node message_2 = img.item(i);
                Node child2 = message_2.getFirstChild();
                Node message_3 = linke.item(i);
                Node child3 = message_3.getFirstChild();
                arAPP_TITLE.add(child1.getNodeValue());
                arAPP_IMG.add(child2.getNodeValue());
                arAPP_LINKE.add(child3.getNodeValue());
            }
		}
		catch (Exception e)
		{
        	e.printStackTrace();
		}
	}
}
